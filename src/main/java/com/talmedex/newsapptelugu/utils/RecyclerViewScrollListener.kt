/*
 * Scroll listener for a linear RecyclerView that reports the first fully visible position on each
 * scroll and calls OnLoadMoreListener when the visible window reaches the list's end. Starting a
 * drag pauses the current video through PlayerViewAdapter. The enable flag gates only the scroll
 * reports, not the drag pause.
 */
package com.talmedex.newsapptelugu.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewScrollListener : RecyclerView.OnScrollListener () {
    private var PAGE_SIZE = 15
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var mPreLoadCount = 0

    @Volatile
    private var mEnabled = true
    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        onLoadMoreListener = listener
    }

    abstract fun onItemIsFirstVisibleItem(index: Int)
    interface OnLoadMoreListener {
        fun onLoadMore()
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (mEnabled) {
            // GridLayoutManager passes this check as a LinearLayoutManager subclass; any other
            // manager throws on the first enabled scroll.
            val layoutManager = if (recyclerView.layoutManager is LinearLayoutManager) {
                recyclerView.layoutManager as LinearLayoutManager
            } else {
                throw IllegalArgumentException("Expected recyclerview to have linear layout manager")
            }
            visibleItemCount = layoutManager.childCount
            // Gives -1 when no item is fully visible, such as one taller than the screen, and
            // subclasses receive it unchanged.
            firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            onItemIsFirstVisibleItem(firstVisibleItem)
            totalItemCount = layoutManager.itemCount

            // Example: first 17, 3 children and 20 items gives 20 >= 20, so onLoadMore fires, and
            // again on each further scroll while that holds.
            if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                onLoadMoreListener?.onLoadMore()
            }
        }
    }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            PlayerViewAdapter.pauseCurrentPlayingVideo()
        }
    }
    fun disableScrollListener() {
        mEnabled = false
    }

    fun enableScrollListener() {
        mEnabled = true
    }

    fun setPreLoadCount(mPreLoadCount: Int) {
        this.mPreLoadCount = mPreLoadCount
    }
}
