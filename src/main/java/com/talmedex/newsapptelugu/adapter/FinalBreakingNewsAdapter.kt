/*
 * Backs a RecyclerView of breaking-news rows. Each entry in newsList is inflated into a
 * BreakingNewsLiBinding holder and handed by position to the holder's bindView. The adapter also
 * keeps one nullable ExoPlayer and the row position tied to it, and releasePlayer drops both.
 * clear and addItems change the very list passed to the constructor, so the caller's list changes
 * too, and then redraw every row.
 */
package com.talmedex.newsapptelugu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView

import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.databinding.BreakingNewsLiBinding

class FinalBreakingNewsAdapter (
    private val newsList: java.util.ArrayList<NewsResponseX>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<FinalBreakingNewsAdapter.MyNewsViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(newsResponseX: NewsResponseX)
    }

    private var exoPlayer: ExoPlayer? = null

    /**
     * -1 means no row holds the player, and releasePlayer restores this value.
     */
    private var currentPlayerPosition: Int = -1


    inner class MyNewsViewHolder(val binding: BreakingNewsLiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(newsModel: NewsResponseX) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyNewsViewHolder {
        val binding = BreakingNewsLiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyNewsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    override fun onBindViewHolder(holder: MyNewsViewHolder, position: Int) {
        val newsModel = newsList[position]
        holder.bindView(newsModel)
    }

    override fun onViewAttachedToWindow(holder: MyNewsViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: MyNewsViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    private fun pausePlayer() {
        exoPlayer?.playWhenReady = false
    }

    private fun resumePlayer() {
        exoPlayer?.playWhenReady = true
    }

    /**
     * The player is set to null after release because a released player cannot be used again.
     */
    fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
        currentPlayerPosition = -1
    }

    fun clear() {
        newsList.clear()
        // The whole data set is redrawn because every item is removed at once.
        notifyDataSetChanged()
    }

    /**
     * New items are appended at the end, so existing positions keep their items. An empty list
     * still triggers a full redraw.
     */
    fun addItems(list: java.util.ArrayList<NewsResponseX>) {
        newsList.addAll(list)
        notifyDataSetChanged()
    }
}
