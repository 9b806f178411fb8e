/*
 * Shows a news feed in a RecyclerView where, after each run of four news rows, one advertisement
 * row is inserted for as long as ads remain. getItemCount and getItemViewType decide how many rows
 * there are and which kind each is, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder turns an adapter position into an index in modelList or adsList before the
 * holder fills its binding. Click handlers are lambdas stored through the setter methods and run
 * by the holders. Attach, detach, recycle and bind events are passed to the PlayerViewAdapter and
 * PlayerViewAdapterY helpers by adapter position.
 */
package com.talmedex.newsapptelugu.adapter

import android.content.Context
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.AdvertisementModel
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.databinding.CategoryAdvetisementLiBinding
import com.talmedex.newsapptelugu.databinding.MyNewsLiBinding
import com.talmedex.newsapptelugu.utils.PlayerStateCallbackY
import com.talmedex.newsapptelugu.utils.PlayerViewAdapter
import com.talmedex.newsapptelugu.utils.PlayerViewAdapterY
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class MyNewsAdapter(
    private val mContext: Context, private var modelList: ArrayList<NewsResponseX>,
    private var adsList: ArrayList<AdvertisementModel>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PlayerStateCallbackY {
    companion object {
        /**
         * Every position calculation uses ITEMS_PER_AD + 1 as the size of one group, so changing
         * this value moves every ad slot.
         */
        private const val ITEMS_PER_AD = 4
        private const val VIEW_TYPE_REGULAR = 0
        private const val VIEW_TYPE_AD = 1
    }

    /**
     * Unlike the lambda listeners, this one must be set through SetOnItemClickListener before any
     * row is tapped, because the root click dereferences it with !!.
     */
    private var mItemClickListener: OnItemClickListener? = null
    private var onShareClickListenerX: ((NewsResponseX) -> Unit)? = null
    private var onSaveItemClickListener: ((NewsResponseX) -> Unit)? = null
    private var onImageItemClickListener: ((NewsResponseX) -> Unit)? = null
    private var onShareAdvertisementClickListenerX: ((AdvertisementModel) -> Unit)? = null
    private var onFullScreenItemClickListener: ((NewsResponseX) -> Unit)? = null
    private var onHomeClickListenerX: ((NewsResponseX?) -> Unit)? = null
    private var onReloadClickListenerX: ((NewsResponseX?) -> Unit)? = null
    private var onOpenLinkClickListener: ((AdvertisementModel) -> Unit)? = null
    /**
     * Holds the adapter position of the last bound holder, and is -1 before the first bind.
     */
    private var myCurrentIndex = -1

    /**
     * The list is stored as given, not copied, and notifyDataSetChanged rebinds every row, so ad
     * slots are recomputed against the new length.
     */
    fun updateList(modelList: ArrayList<NewsResponseX>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    fun updateAdsList(adsModel: ArrayList<AdvertisementModel>) {
        this.adsList = adsModel
        notifyDataSetChanged()
    }

    inner class VideoPlayerViewHolder(private val binding: MyNewsLiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows with a video show the player and full-screen button. The image is set INVISIBLE
         * rather than GONE, so it still takes up its space in the layout.
         */
        fun onBind(model: NewsResponseX) {

            if (!model.videoUrl.isNullOrEmpty()) {
                binding.itemVideoExoplayer.visibility = View.VISIBLE
                binding.image.visibility = View.INVISIBLE
                binding.fullBtn.visibility = View.VISIBLE
            } else {
                binding.image.visibility = View.VISIBLE
                binding.itemVideoExoplayer.visibility = View.GONE
                binding.fullBtn.visibility = View.GONE
            }
            // The url field may hold several comma-separated images; the first one is shown
            val resourceUrl = if (!model.url.isNullOrEmpty()) model.url?.split(",")?.get(0) ?: ""
            else ""
            // Clears the text when there is no district, so a recycled row never keeps the
            // previous item's district.
            if (!model.district.isNullOrEmpty()) {
                binding.district.setText("District: ${model.district.toString().uppercase()}")
            } else binding.district.setText("")
            binding.title.setText(model.title)
            if (!model.url.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .load(resourceUrl)
                    .placeholder(R.drawable.app_logo_new_round)
                    .error(R.drawable.broken)
                    .into(binding.image)
            } else binding.image.setImageResource(R.drawable.broken)

            binding.tvSource.setText("Reporter: ${model.author ?: ""}")
            binding.placeDetails.setText("${model.source ?: ""}  ")
            // When publishedAt is null, a fixed fallback timestamp is formatted instead.
            val givenDateString = model.publishedAt ?: "2023-08-17T17:40:57.908+00:00"
            // Expects milliseconds and a colon offset such as "+00:00". getTimeAgoFormatted also
            // reads it without milliseconds, and shows any other shape as given.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            binding.publishedAt.setText(getTimeAgoFormatted(givenDateString, sdf))
            binding.content.setText(model.content ?: "")
            // Makes the web URLs in both the content and the title clickable.
            Linkify.addLinks(binding.content, Linkify.WEB_URLS)
            Linkify.addLinks(binding.title, Linkify.WEB_URLS)
            // adapterPosition is read when the click happens, not when the row was bound, so it
            // reflects any later moves.
            binding.root.setOnClickListener {
                mItemClickListener!!.onItemClick(
                    it,
                    adapterPosition,
                    model
                )
            }

            binding.saveBtn.setOnClickListener {
                onSaveItemClickListener?.invoke(model)
            }
            binding.sendBtn.setOnClickListener {
                onShareClickListenerX?.invoke(model)
            }

            binding.image.setOnClickListener {
                onImageItemClickListener?.invoke(model)
            }

            binding.home.setOnClickListener {
                onHomeClickListenerX?.invoke(model)
            }
            binding.reload.setOnClickListener {
                onReloadClickListenerX?.invoke(model)
            }
            binding.fullBtn.setOnClickListener {
                onFullScreenItemClickListener?.invoke(model)
            }



            // The layout also receives the model, this adapter as the PlayerStateCallbackY
            // callback, and the row's position. executePendingBindings applies them at once rather
            // than on the next frame.
            binding.dataModel = model
            binding.callback = this@MyNewsAdapter
            binding.index = adapterPosition
            binding.executePendingBindings()

        }
    }

    /**
     * Receives the tapped view, its adapter position and the news item. The position counts ad
     * rows, so it is not an index into the news list.
     */
    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, model: NewsResponseX)
    }

    inner class AdsViewHolder(private val binding: CategoryAdvetisementLiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: AdvertisementModel) {

            // The pattern is anchored to the end of the string. A URL with anything after the
            // extension, such as a query string, or a null URL, is therefore handled as video.
            val imageExtensionRegex =
                Regex("\\.(jpg|jpeg|png|gif|bmp|webp|tiff)$", RegexOption.IGNORE_CASE)
            // Check if the resource is an image
            val isImage = imageExtensionRegex.containsMatchIn(model.advResourceUrl ?: "")

            if (isImage) {
                Glide.with(itemView.context)
                    .load(model.advResourceUrl)
                    .placeholder(R.drawable.load_image)
                    .error(R.drawable.broken)
                    .into(binding.imageView)
                binding.itemVideoExoplayerAdv.isVisible = false
                binding.imageView.isVisible = true
                Log.d("RESOURCE", "${model.advResourceUrl}")
            } else {
                binding.itemVideoExoplayerAdv.isVisible = true
                binding.imageView.isVisible = false
                Log.d("RESOURCE", "${model.advResourceUrl}")
            }
            binding.advertisementTitle.setText(model.advTitle ?: "")
            // The title and link views are hidden whenever their fields are null or empty. This
            // resets any visibility left over from a recycled row.
            if (model.advTitle.isNullOrEmpty()) {
                binding.advertisementTitle.isVisible = false
            } else {
                binding.advertisementTitle.isVisible = true
            }

            if (model.advUrl.isNullOrEmpty()) {
                binding.urls.isVisible = false
            } else {
                binding.urls.isVisible = true
            }
            binding.urls.setOnClickListener {
                onOpenLinkClickListener?.invoke(model)
            }
            binding.shareAdvertisement.setOnClickListener {
                onShareAdvertisementClickListenerX?.invoke(model)
            }


            binding.dataModel = model
            binding.callback = this@MyNewsAdapter
            binding.index = adapterPosition
            binding.executePendingBindings()

        }
    }

    /**
     * Every view type other than VIEW_TYPE_REGULAR produces an ad holder. Exceptions are logged
     * and then rethrown, so inflation failures still surface.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        try {
            return when (viewType) {
                VIEW_TYPE_REGULAR -> {
                    val binding = DataBindingUtil.inflate<MyNewsLiBinding>(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.my_news_li,
                        viewGroup,
                        false
                    )
                    VideoPlayerViewHolder(binding)
                }
                else -> {
                    val binding = DataBindingUtil.inflate<CategoryAdvetisementLiBinding>(
                        LayoutInflater.from(viewGroup.context),
                        R.layout.category_advetisement_li,
                        viewGroup,
                        false
                    )
                    AdsViewHolder(binding)
                }
            }
        } catch (e: Exception) {
            Log.d("EXXX", e.toString())
            throw e
        }
    }

    /**
     * The calculated index is checked against its list before binding. A holder whose index falls
     * past the end keeps its earlier content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoPlayerViewHolder) {
            val modelIndex = calculateModelPosition(position)
            Log.d("ADAPTER_INDEX", "news at index: $position")
            if (modelIndex < modelList.size)
                holder.onBind(getItem(modelIndex))
        } else if (holder is AdsViewHolder) {
            val advertisementIndex = calculateAdsPosition(position)
            Log.d("ADAPTER_INDEX", "advertisement at index: $position")
            if (advertisementIndex < adsList.size) {
                val adsItem = getAdsItem(advertisementIndex)
                holder.onBind(adsItem)
            }
        }

        // Every bind at a valid position pauses the video that PlayerViewAdapter is currently
        // playing.
        myCurrentIndex = holder.adapterPosition
        if (myCurrentIndex != RecyclerView.NO_POSITION) {
            PlayerViewAdapter.pauseCurrentPlayingVideo()
        }
    }

    /**
     * Pauses by position for both row types, while the attach hook below starts playback only for
     * ad rows.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val index = holder.position
        PlayerViewAdapterY.pausePlayerByIndex(index)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is AdsViewHolder) {
            val index = holder.position
            PlayerViewAdapterY.playPlayerByIndex(index)
        }
    }
    /**
     * The layouts receive this adapter as their player callback, but these four events do nothing
     * here.
     */
    override fun onFinishedPlaying(player: Player) {}
    override fun onStartedPlaying(player: Player) {}
    override fun onVideoBuffering(player: Player) {}
    override fun onVideoDurationRetrieved(duration: Long, player: Player) {}

    // Every (ITEMS_PER_AD + 1)-th adapter position holds an advertisement
    private fun calculateModelPosition(index: Int): Int {
        // Subtracts the ad slots that come before this position, at most one per ad. For example,
        // position 3 gives 3 - 0 = 3, and position 5 gives 5 - 1 = 4, so the news list stays
        // contiguous across the ad at 4.
        return (index) - minOf((index + 1) / (ITEMS_PER_AD + 1), adsList.size)
    }

    /**
     * Maps an ad slot to its ad. For example, position 4 gives 4 / 5 = 0, so it shows adsList[0],
     * and position 9 gives adsList[1].
     */
    private fun calculateAdsPosition(index: Int): Int {
        return index / (ITEMS_PER_AD + 1)
    }

    override fun getItemCount(): Int {
        val itemCount = modelList.size
        val adsCount = adsList.size

        // One ad slot is counted for every full group of four news items while ads last, e.g. 10
        // news give 10 + 2 = 12 positions with two ads or more, and 10 + 1 with one.
        return itemCount.plus(minOf(itemCount/ ITEMS_PER_AD, adsCount))
    }

    /**
     * Throws IndexOutOfBoundsException if position is outside modelList. onBindViewHolder checks
     * the range before calling it.
     */
    private fun getItem(position: Int): NewsResponseX {
        Log.d("ITEM_COUNT_POS", "pos= $position")
        return modelList[position]
    }

    private fun getAdsItem(position: Int): AdvertisementModel {
        return adsList[position]
    }

    /**
     * Releases players for the holder's adapter position before the holder goes back to the pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val index = holder.adapterPosition
        PlayerViewAdapter.releaseRecycledPlayers(index)
        super.onViewRecycled(holder)
    }

    /**
     * Passing null clears the listener.
     */
    fun SetOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    /**
     * With only one ad, position 9 satisfies the modulus test, but calculateAdsPosition(9) is 1,
     * which is not less than adsList.size of 1. It stays a news row, and calculateModelPosition(9)
     * gives 9 - 1 = 8.
     */
    override fun getItemViewType(position: Int): Int {
        // Every fifth adapter position is an ad slot: positions 4, 9, 14 and so on, because
        // (position + 1) is then a multiple of ITEMS_PER_AD + 1, while there is an ad for it; all
        // others are news.
        return if ((position + 1) % (ITEMS_PER_AD + 1) != 0 || calculateAdsPosition(position) >= adsList.size) {
            VIEW_TYPE_REGULAR
        } else VIEW_TYPE_AD

    }

    /**
     * The input pattern expects milliseconds and a literal Z. Any other shape makes parse throw
     * ParseException. Both formats use the device's default locale and time zone.
     */
    @Throws(ParseException::class)
    fun formatDate(inputDate: String): String {
        val inputSimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val outputSimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = inputSimpleDateFormat.parse(inputDate)
        return outputSimpleDateFormat.format(date!!)
    }

    fun setOnOpenLinkClickListener(listener: (AdvertisementModel) -> Unit) {
        onOpenLinkClickListener = listener
    }

    fun setOnImageItemClickListener(listener: (NewsResponseX) -> Unit) {
        onImageItemClickListener = listener
    }

    fun setOnSaveItemClickListener(listener: (NewsResponseX) -> Unit) {
        onSaveItemClickListener = listener
    }

    fun setOnFullScreenItemClickListener(listener: (NewsResponseX) -> Unit) {
        onFullScreenItemClickListener = listener
    }

    fun setOnShareClickListenerX(listener: (NewsResponseX) -> Unit) {
        onShareClickListenerX = listener
    }

    fun setOnHomeClickListenerX(listener: (NewsResponseX?) -> Unit) {
        onHomeClickListenerX = listener
    }

    fun setOnReloadClickListenerX(listener: (NewsResponseX?) -> Unit) {
        onReloadClickListenerX = listener
    }

    fun setOnShareAdvertisementClickListenerX(listener: (AdvertisementModel) -> Unit) {
        onShareAdvertisementClickListenerX = listener
    }

    /**
     * Turns a timestamp into relative text for recent posts and into a dd/MM/yyyy date in
     * Asia/Kolkata for older ones.
     */
    fun getTimeAgoFormatted(
        isoTimestamp: String, inputFormat: SimpleDateFormat,
    ): String {
        val currentTime = System.currentTimeMillis()

        val desiredTimeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        outputFormat.timeZone = desiredTimeZone

        // The ParsePosition overload returns null instead of throwing, which allows a second try
        // without milliseconds. If both attempts fail, the raw string is returned unchanged.
        val date = inputFormat.parse(isoTimestamp, ParsePosition(0))
            ?: SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(isoTimestamp, ParsePosition(0))
            ?: return isoTimestamp
        val timestampFormatted = outputFormat.format(date)

        val calendar = Calendar.getInstance()
        calendar.timeZone = desiredTimeZone
        calendar.timeInMillis = date.time

        // Calendar.getInstance starts at the current time, so after the add this holds the same
        // moment one day earlier.
        val yesterdayCalendar = Calendar.getInstance(desiredTimeZone)
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)

        // The difference is in milliseconds, and each bucket below uses integer division. For
        // example, 119 seconds gives 1 and reads "1 minute ago", while 12,000,000 ms is 200
        // minutes and reads "3 hours ago". A timestamp in the future gives a negative difference
        // and falls into "Few seconds ago".
        val timeDifference = currentTime - date.time

        return when {
            timeDifference / 60000 < 1 -> "Few seconds ago"
            timeDifference / 60000 == 1L -> "1 minute ago"
            timeDifference / 60000 < 60 -> "${timeDifference / 60000} minutes ago"
            timeDifference / (60 * 60 * 1000) < 24 -> "${timeDifference / (60 * 60 * 1000)} hours ago"
            // This branch is reached only when 24 hours or more have passed. It compares the
            // Asia/Kolkata calendar day of the post with the day before now.
            calendar.get(Calendar.YEAR) == yesterdayCalendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == yesterdayCalendar.get(Calendar.DAY_OF_YEAR) -> "yesterday"
            else -> timestampFormatted
        }

    }
}
