/*
 * Interleaves news rows with advertisement rows in one RecyclerView. getItemViewType makes every
 * position where position % 5 == 4 an ad and every other position news. getItemCount adds one ad
 * slot per four news items, and onCreateViewHolder inflates the binding that matches each view
 * type. onBindViewHolder maps the adapter position back to an index into newsList or adsList, and
 * it skips binding when that index runs past the list. The two update methods swap in a new list
 * and redraw every row.
 */
package com.talmedex.newsapptelugu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talmedex.newsapptelugu.custom.AdvertisementViewHolder
import com.talmedex.newsapptelugu.custom.NewsViewHolder
import com.talmedex.newsapptelugu.data.model.AdvertisementModel
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.databinding.AdvertisementNewLiBinding
import com.talmedex.newsapptelugu.databinding.MainNewsNewLiBinding

import java.util.ArrayList

class MainNewsAdapter(
    private val mContext: Context,
    private var newsList: ArrayList<NewsResponseX>,
    private var adsList: ArrayList<AdvertisementModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_ADVERTISEMENT = 0
        const val VIEW_TYPE_NEWS = 1
        private const val DELAY_BEFORE_HIDE_THUMBNAIL: Long = 5000 // 5 seconds
        const val ITEMS_PER_AD = 4 // Set the number of news items after which an ad will appear
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder : RecyclerView.ViewHolder
        // Only these two types can occur because getItemViewType returns nothing else.
        when (viewType) {
            VIEW_TYPE_ADVERTISEMENT -> {
                val binding = AdvertisementNewLiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 holder = AdvertisementViewHolder(binding)
            }

            VIEW_TYPE_NEWS -> {
            val  binding = MainNewsNewLiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder  = NewsViewHolder(binding)
            }

            else -> throw IllegalStateException("Invalid view type")
        }

        return holder
    }

    override fun getItemCount(): Int {
        // With 10 news items there are 10 + 10/4 = 12 rows, and positions 4 and 9 are ads. With 8
        // items there are 8 + 2 = 10 rows, and the last one (position 9) is an ad.
        return newsList.size + newsList.size / ITEMS_PER_AD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ADVERTISEMENT -> {
                // Ad rows sit at positions 4, 9, 14 and so on, so position / 5 gives 0, 1, 2. If
                // adsList has fewer ads than that, the holder is left unbound.
                val adIndex = position / 5
                if (adIndex < adsList.size) {
                    val adViewHolder = holder as AdvertisementViewHolder
                    val adItem = adsList[adIndex]
                    adViewHolder.bindAdvertisementItem(adItem)
                }
            }

            VIEW_TYPE_NEWS -> {
                // This subtracts the number of ad rows before this position. Position 7 has one ad
                // ahead of it (at 4), so it shows newsList[6].
                val newsItemPosition = (position - position / 5)
                if (newsItemPosition < newsList.size) {
                    val newsViewHolder = holder as NewsViewHolder
                    val newsItem = newsList[newsItemPosition]
                    newsViewHolder.bindNewsItem(newsItem)
                }
            }
        }
    }

    // Every fifth row is an advertisement
    override fun getItemViewType(position: Int): Int {
        return if (position % 5 == 4) {
            VIEW_TYPE_ADVERTISEMENT
        } else {
            VIEW_TYPE_NEWS
        }
    }

    fun updateList(modelList: ArrayList<NewsResponseX>) {
        // The given list is stored as it is, not copied, and the row count and mapping are
        // recomputed from it on the redraw.
        newsList = modelList
        notifyDataSetChanged()
    }

    fun updateAdsList(adsModel: ArrayList<AdvertisementModel>) {
        // Ads are picked by position / 5, so the order of this list decides which ad fills which
        // slot.
        adsList = adsModel
        notifyDataSetChanged()
    }



}
