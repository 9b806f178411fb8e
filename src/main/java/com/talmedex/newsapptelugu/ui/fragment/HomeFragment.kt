/*
 * Shows a three-page ViewPager2 tied to a tab bar, and reacts to page changes by setting the
 * activity-wide bottom-navigation flag and sliding the tab bar in or out. setUpNavigation wires up
 * the adapter, the page callback and the tab titles. After that, onViewCreated and onResume jump
 * to the middle page without animation. A child page can return the pager to page 0 through
 * goToFirstFragment.
 */
package com.talmedex.newsapptelugu.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.talmedex.newsapptelugu.databinding.FragmentHomeBinding
import com.talmedex.newsapptelugu.ui.NewsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), NewsD_Fragment.ViewPagerInteractionListener {
    /**
     * Scoped to the activity, so the showBottomNav value written here is the same one that the
     * activity and its other fragments see.
     */
    private val viewModel by activityViewModels<NewsViewModel>()
    private lateinit var binding: FragmentHomeBinding
    private var viewPager: ViewPager2? = null
    private var mTabLayout: TabLayout? = null
    private var mViewPagerAdapter: ViewPager2Adapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpNavigation()
        // Runs after setUpNavigation so that the adapter is already set, and opens on page 1
        // ("News") without a scroll animation.
        viewPager?.setCurrentItem(1, false)
    }

    private fun setUpNavigation() {
        mTabLayout = binding.tabLayout
        viewPager = binding.viewpagerF
        // Using childFragmentManager with this fragment's lifecycle makes each page a child
        // fragment of this one.
        mViewPagerAdapter = ViewPager2Adapter(childFragmentManager, lifecycle)
        viewPager?.adapter = mViewPagerAdapter
        // With only three pages, a limit of two on each side keeps every page created from any
        // position.
        viewPager?.offscreenPageLimit = 2
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Position 0 shows the bottom nav and the tab bar, 1 hides the bottom nav but keeps
            // the tabs, and 2 hides both; any other position changes nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        viewModel.showBottomNav.value = true
                        Log.d("BBBBB",viewModel.showBottomNav.toString())
                        animateVisibility(binding.tabLayout, View.VISIBLE, 300)

                    }
                    1 -> {
                        viewModel.showBottomNav.value = false
                        Log.d("BBBBB",viewModel.showBottomNav.toString())
                        animateVisibility(binding.tabLayout, View.VISIBLE, 300)

                    }
                    2 -> {
                        viewModel.showBottomNav.value = false
                        Log.d("BBBBB",viewModel.showBottomNav.toString())
                        animateVisibility(binding.tabLayout, View.GONE, 300)

                    }
                }
            }
        })
        // Titles follow the page indices. The !! calls rely on both views having been assigned
        // just above, and attach must run after the adapter is set.
        TabLayoutMediator(mTabLayout!!, viewPager!!, TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = "Categories"
                }
                1 -> {
                    tab.text = "News"
                }
                2 -> {
                    tab.text = "Specials"
                }
            }
        }).attach()
    }

  private  fun animateVisibility(view: View, visibility: Int, duration: Long) {
        // No animation starts when the view is already in the target state, so moving from page 0
        // to page 1 leaves the visible tab bar where it is.
        if (view.visibility == visibility) return

        val isVisible = visibility == View.VISIBLE
        // For a view 120 px tall, showing slides it from -120 to 0, and hiding slides it from 0 to
        // -120.
        val startPosition = if (isVisible) -view.height.toFloat() else 0f
        val endPosition = if (isVisible) 0f else -view.height.toFloat()

        val slideAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startPosition, endPosition)
        slideAnimator.duration = duration

        slideAnimator.addListener(object : AnimatorListenerAdapter() {
            // The view becomes visible at the start of the animation so that the slide-in can be
            // seen.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (isVisible) {
                    view.visibility = View.VISIBLE
                }
            }

            // GONE is set only after the slide-out ends, so the motion plays out before the layout
            // collapses the space.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!isVisible) {
                    view.visibility = View.GONE
                }
            }
        })

        val animatorSet = AnimatorSet()
        animatorSet.play(slideAnimator)
        animatorSet.start()
    }

    /**
     * Called by NewsD_Fragment through the listener. The smooth scroll to page 0 fires
     * onPageSelected(0), which shows the bottom nav.
     */
    override fun goToFirstFragment() {
        viewPager?.setCurrentItem(0, true)
    }

    override fun onResume() {
        super.onResume()
        // Each resume brings the pager back to the News page without animation.
        viewPager?.setCurrentItem(1, false)
    }


}
