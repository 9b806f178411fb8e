/*
 * Hosts the app's main screen: a ViewPager2 with four fragment pages that change only through a
 * bottom navigation bar, with the bar and the pager kept in sync in both directions. On creation
 * it asks for the notification permission, starts an update check, and copies a news id from the
 * launching intent's extra or from its deep-link query into the shared NewsViewModel. It also
 * shows a first-run guide whose state is kept in SharedPreferences. The bottom bar slides in or
 * out as the view model's showBottomNav LiveData changes. A back press on tabs 1 to 3 returns to
 * the first page, and on the first page it exits only on a second press within two seconds.
 */
package com.talmedex.newsapptelugu

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.talmedex.newsapptelugu.databinding.ActivityMainBinding
import com.talmedex.newsapptelugu.ui.NewsViewModel
import com.talmedex.newsapptelugu.ui.fragment.AccountFragment
import com.talmedex.newsapptelugu.ui.fragment.BreakingNewsFragment
import com.talmedex.newsapptelugu.ui.fragment.HomeFragment
import com.talmedex.newsapptelugu.ui.fragment.SavedNewsFragment
import com.talmedex.newsapptelugu.ui.fragment.SearchNewsFragment
import com.talmedex.newsapptelugu.utils.ImmediateUpdateHandler
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BreakingNewsFragment.ViewPagerPositionChangeListener {
    private lateinit var binding: ActivityMainBinding
    /**
     * Set by the first back press on page 0 and cleared by a delayed post 2000 ms later, so only a
     * second press inside that window exits.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Assigned in onCreate, and both onActivityResult and the retry snackbar read it, so they rely
     * on onCreate having run first.
     */
    private lateinit var immediateUpdateHandler: ImmediateUpdateHandler
    private var viewPager: ViewPager2? = null
    private var mViewPagerAdapter: ViewPager2Adapter? = null
    /**
     * Scoped to this activity, so it outlives configuration changes and holds the ids written in
     * onCreate and onNewIntent.
     */
    private val viewModel: NewsViewModel by viewModels()
    private val TAG = "MainActivity"

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is STARTED. The callback runs when the user answers the dialog started by
     * launch in askforNotification.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                Log.e(TAG, "You will get alert for latest news")
                sendNotification(this)
        }  else {
                // On denial, the snackbar's Settings action opens this app's system detail page,
                // where the user can grant notifications by hand.
                Snackbar.make(
                    findViewById(R.id.parentX), "Allow notification for updates", Snackbar.LENGTH_LONG)
                    .setAction("Settings") {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // A package: URI naming this app tells the details screen which app to
                        // show.
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        try {
                            startActivityForResult(intent, 0)
                        } catch (e: ActivityNotFoundException) {
                            // Handle the exception if the settings activity is not found
                            Snackbar.make(
                                findViewById(R.id.parentX), "Unable to open app settings.", Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }.show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called after setContentView because the denial snackbar looks up R.id.parentX in the
        // inflated layout.
        askforNotification()

        immediateUpdateHandler = ImmediateUpdateHandler(this) // Initialize here
        immediateUpdateHandler.checkForImmediateUpdate()


        // Only a non-null extra overwrites the view model's value, so launches without one leave
        // it unchanged.
        val newsIdFromActivity = intent?.getStringExtra("newsId")

        // Use the received newsId as needed
        if (newsIdFromActivity != null) {
            Log.d("NEWS_ID", "from activity: $newsIdFromActivity")
            viewModel.newsIdFromNotification = newsIdFromActivity
        }
        // intent.data is null for normal launches, and then uri?.query is null, so isNullOrEmpty
        // skips the branch. The whole query string is stored: a link ending in "?id=5" stores
        // "id=5", not "5".
        val uri = intent.data
        if (!uri?.query.isNullOrEmpty()) {
            Log.d("NEWS_ID", "from activity deep link: ${uri?.query}")
            // uri cannot be null here, because a null uri gives a null query and fails the check
            // above.
            viewModel.articleId = uri!!.query.toString()
        }


        // The stored flag defaults to true, so the guide shows on every launch until the button
        // writes false.
        if (isFirstTimeOpen()) showUI()

        binding.button.setOnClickListener {
            setIsFirstTimeOpen(false)
            binding.guide.visibility = View.GONE
        }


        setUpNavigation()


        // Drawing system bar backgrounds and clearing translucent status are both needed for
        // statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.black)

        // The observer fires with the current value when the activity starts and again on each
        // change. animateVisibility ignores a value that matches the bar's current visibility.
        viewModel.showBottomNav.observe(this) {
            Log.d("BBBBBX", " ${viewModel.showBottomNav.value}")
            if (it) {
                // Show Bottom Navigation.
                animateVisibility(binding.bottomBar, View.VISIBLE, 300)
            } else {
                // Hide Bottom Navigation.
                animateVisibility(binding.bottomBar, View.GONE, 300)
            }
        }
    }

    /**
     * Must use the same file name and key as setIsFirstTimeOpen, or the guide would never stay
     * dismissed.
     */
    private fun isFirstTimeOpen(): Boolean {
        val sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("isFirstOpen", true) // Default value is true
    }

    private fun showUI() {
        binding.guide.visibility = View.VISIBLE
    }

    private fun setIsFirstTimeOpen(value: Boolean) {
        val sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("isFirstOpen", value)
        editor.apply()
    }

    /**
     * There are three branches. If permission is already granted, nothing is requested. If a
     * rationale is due, requestPermissions is called directly with code 123, so its answer goes to
     * onRequestPermissionsResult and not to the launcher callback. In every other case, the
     * launcher starts the request and handles the answer.
     */
    private fun askforNotification() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            sendNotification(this)
            Log.e(TAG, "User accepted the notifications!")

        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            requestPermissionWithRationale()
        } else {
            requestPermissionLauncher.launch(
                Manifest.permission.POST_NOTIFICATIONS,
            )
        }
    }

    private fun sendNotification(mainActivity: MainActivity) {

    }

    private fun requestPermissionWithRationale() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE)
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 123
    }

    /**
     * FragmentStateAdapter creates pages on demand. Positions 0 to 3 map to Home, SearchNews,
     * SavedNews and Account, and any other position falls back to AccountFragment.
     */
    class ViewPager2Adapter(private val fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> HomeFragment()
                1 -> SearchNewsFragment()
                2 -> SavedNewsFragment()
                3 -> AccountFragment()
                else -> AccountFragment()
            }
        }

        override fun getItemCount(): Int = 4
        /**
         * Indexes the fragment manager's list of added fragments, not the pager's positions; an
         * index at or past the list size throws IndexOutOfBoundsException.
         */
        fun getItem(currentItem: Int): Fragment {
            return fm.fragments[currentItem]
        }
    }

    /**
     * Slides the view along Y by its own height. For a 56 px bar, hiding moves translationY from 0
     * to 56 over the duration and then sets GONE; showing sets VISIBLE and moves it from 56 to 0.
     */
    private fun animateVisibility(
        view: View,
        visibility: Int,
        duration: Long
    ) {
        // Returns early so that repeated identical states do not restart the slide.
        if (view.visibility == visibility)
            return
        val isViewVisible = visibility == View.VISIBLE
        val startY = if (isViewVisible) view.height.toFloat() else 0f
        val endY = if (isViewVisible) 0f else view.height.toFloat()

        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startY, endY)
        animator.duration = duration

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)

                // The view becomes visible at the start, so the slide-in is drawn.
                if (isViewVisible) {
                    view.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // The view is removed only at the end, so the slide-out plays before the layout
                // drops it.
                if (!isViewVisible) {
                    view.visibility = View.GONE
                }
            }
        })

        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.start()
    }

    private fun setUpNavigation() {

        viewPager = binding.viewPager
        mViewPagerAdapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        viewPager?.adapter = mViewPagerAdapter
        // With swiping off, pages change only through the bottom bar or
        // onViewPagerPositionChanged.
        viewPager?.isUserInputEnabled = false // Disable user input
        // A limit of 4 covers every page, so once created, the pages stay alive when the user
        // switches tabs.
        viewPager?.offscreenPageLimit = 4
        // Returning true marks the tapped item as selected; an id not matched below still returns
        // true but leaves the page unchanged.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.fragment_breaking_news -> {
                    viewPager?.setCurrentItem(0)
                }
                R.id.fragment_category -> {
                    viewPager?.setCurrentItem(1)
                }
                R.id.fragment_saved -> {
                    viewPager?.setCurrentItem(2)
                }
                R.id.fragment_account -> {
                    viewPager?.setCurrentItem(3)
                }
            }
            true
        }

        // Syncs the bar to the pager. Setting selectedItemId fires the item listener, which calls
        // setCurrentItem on the page already shown, and ViewPager2 ignores that when it is idle.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.bottomNavigation.selectedItemId = R.id.fragment_breaking_news
                    }
                    1 -> {
                        binding.bottomNavigation.selectedItemId = R.id.fragment_category
                    }
                    2 -> {
                        binding.bottomNavigation.selectedItemId = R.id.fragment_saved
                    }
                    3 -> {
                        binding.bottomNavigation.selectedItemId = R.id.fragment_account
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Check if the viewPager is not null and has an adapter
        if (viewPager != null && viewPager!!.adapter != null) {
            // Back handling depends on the current page: page 0 exits on a double press, pages 1
            // to 3 return to page 0, and any other position exits.
            val currentItem = viewPager!!.currentItem
            // If you're on the first fragment and a second back press is detected, exit the app
            if (currentItem == 0) {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed()
                    finish()
                } else {
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(
                        this,
                        "Press back again to exit", Toast.LENGTH_SHORT
                    ).show()

                    // If the second back press is not detected within a certain time,
                    // reset the flag after a delay
                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            } else {
                // On any other tab, go back to the first fragment
                if(currentItem==1 || currentItem==2 || currentItem==3) {
                    // Leaving tabs 1 to 3 through back moves to page 0 instead of closing, and the
                    // page callback updates the bar.
                    viewPager!!.setCurrentItem(0)
                } else {
                    // Unknown position, exit the app
                    super.onBackPressed()
                    finish()
                }
            }
        } else {
            // If the viewPager is null or has no adapter, exit the app
            super.onBackPressed()
        }
    }

    /**
     * Called by BreakingNewsFragment through its listener interface; the page change callback then
     * updates the bottom bar.
     */
    override fun onViewPagerPositionChanged(position: Int) {
        viewPager?.setCurrentItem(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results carrying the handler's request code are handled. RESULT_OK needs nothing
        // further, while a cancel or any other code offers a retry.
        if (requestCode == immediateUpdateHandler.immediateUpdateRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The update was successful
                }
                Activity.RESULT_CANCELED -> {
                    // The update was canceled by the user
                    showRetrySnackbar()
                }
                else -> {
                    // The update failed
                    showRetrySnackbar()
                }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until the user dismisses it or taps Retry, which
     * runs the same update check again.
     */
    private fun showRetrySnackbar() {
        val snackbar = Snackbar.make(
            findViewById(R.id.parentX),
            "Update failed. please retry!!",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Retry") { // Retry the update
            immediateUpdateHandler.checkForImmediateUpdate()
        }
        snackbar.show()
    }

    /**
     * Runs when an intent reaches the instance that is already running. The activity's intent
     * field is not replaced here, and only the newsId extra is read, not a deep-link query.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Check if the intent has the "newsId" extra
        if (intent.hasExtra("newsId")) {
            val newsIdFromNotification = intent.getStringExtra("newsId")

            viewModel.newsIdFromNotification = newsIdFromNotification
            Log.d("MainActivity", "Received newsId from notification: $newsIdFromNotification")
        }
    }
}
