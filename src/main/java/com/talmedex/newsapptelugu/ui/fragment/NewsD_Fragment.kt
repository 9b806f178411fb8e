/*
 * Shows the events feed as a vertical list that snaps one item per swipe. onViewCreated builds the
 * adapter around eventList and starts collecting the view model's newsEvent flow. Only then does
 * it show the loader and ask for events, so the first result finds an adapter and a collector
 * already in place. Each EventSuccess appends its docs to eventList and hands the list to the
 * adapter, while players held by PlayerViewAdapterX are paused in onPause and released in
 * onDestroy.
 */
package com.talmedex.newsapptelugu.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.talmedex.newsapptelugu.adapter.EventTikTokAdapter
import com.talmedex.newsapptelugu.data.model.EventModel
import com.talmedex.newsapptelugu.databinding.FragmentNewsDBinding
import com.talmedex.newsapptelugu.ui.NewsViewModel
import com.talmedex.newsapptelugu.utils.PlayerViewAdapterX
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The Specials tab of HomeFragment: the events feed. HomeFragment hosts it in its child fragment
 * manager, so parentFragment is the listener the home button calls.
 */
@AndroidEntryPoint
class NewsD_Fragment : Hilt_NewsD_Fragment() {

    /**
     * Scoped to the activity, so this instance and its newsEvent flow are the same ones other
     * pages of the activity use.
     */
    private val viewModel: NewsViewModel by activityViewModels()
    private lateinit var binding: FragmentNewsDBinding
    /**
     * Passed to the adapter and appended to on every EventSuccess; the shown code never clears it.
     */
    private val eventList = ArrayList<EventModel>()
    private var mAdapter: EventTikTokAdapter? = null

    interface ViewPagerInteractionListener {
        fun goToFirstFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsDBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        observeEvent()
        binding.timerAnimation.visibility = View.VISIBLE
        viewModel.getEvents()
    }

    private fun setAdapter() {
        mAdapter = EventTikTokAdapter(requireActivity(), eventList)
        binding.rvEvents.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEvents.adapter = mAdapter
        PagerSnapHelper().attachToRecyclerView(binding.rvEvents)

        mAdapter!!.SetOnItemClickListener(object : EventTikTokAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, model: EventModel) {

            }
        })
        // The as? cast makes the tap do nothing when the parent does not implement
        // ViewPagerInteractionListener.
        mAdapter?.setOnHomeClickListener {
            (parentFragment as? ViewPagerInteractionListener)?.goToFirstFragment()
        }
    }

    private fun observeEvent() {
        // lifecycleScope follows the fragment, not its view, so collection stops only when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.newsEvent.collect { event ->
                when (event) {
                    is NewsViewModel.NewsEvent.EventSuccess -> {
                        binding.timerAnimation.visibility = View.GONE
                        eventList.addAll(event.eventModel.docs)
                        mAdapter?.updateEventList(eventList)
                        // Checked after the append, so the text shows only when every success so
                        // far has brought no docs.
                        binding.emptyText.visibility = if (eventList.isEmpty()) View.VISIBLE else View.GONE
                    }

                    // The flow is shared with the News page, which already toasts every failure.
                    is NewsViewModel.NewsEvent.Failure -> binding.timerAnimation.visibility = View.GONE

                    else -> Unit
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        PlayerViewAdapterX.pauseAllPlayers()
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayerViewAdapterX.releaseAllPlayers()
    }
}
