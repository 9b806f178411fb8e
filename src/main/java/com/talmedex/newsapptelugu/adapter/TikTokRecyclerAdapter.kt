/*
 * Shows a vertical feed that interleaves news rows and advertisement rows, each built with data
 * binding. getItemViewType picks the row kind from its position. onBindViewHolder then maps the
 * position to an index in modelList or adsList and fills the holder. Attach, detach, bind and
 * recycle events are passed to the PlayerViewAdapter companion functions by adapter position, so
 * playback follows which rows are on screen. Clicks inside the rows are forwarded to
 * function-typed listener fields that the host sets through the setter methods. Both lists can be
 * swapped at any time, and doing so rebuilds every row.
 */
package com.talmedex.newsapptelugu.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.AdvertisementModel
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.databinding.AdvertisementLiBinding
import com.talmedex.newsapptelugu.databinding.BreakingNewsLiBinding
import com.talmedex.newsapptelugu.utils.PlayerStateCallback
import com.talmedex.newsapptelugu.utils.PlayerViewAdapter.Companion.pauseCurrentPlayingVideo
import com.talmedex.newsapptelugu.utils.PlayerViewAdapter.Companion.pausePlayerByIndex
import com.talmedex.newsapptelugu.utils.PlayerViewAdapter.Companion.playPlayerByIndex
import com.talmedex.newsapptelugu.utils.PlayerViewAdapter.Companion.releaseRecycledPlayers
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements PlayerStateCallback so it can pass itself into each row's binding as the callback;
 * the four playback events are received but ignored.
 */
class TikTokRecyclerAdapter(
    private val mContext: Context,
    private var modelList: ArrayList<NewsResponseX>,
    private var adsList: ArrayList<AdvertisementModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PlayerStateCallback {

    /**
     * The only listener without a null check at its call site, so it must be set before a news row
     * is tapped.
     */
    private var mItemClickListener: OnItemClickListener? = null
    private var onFullScreenItemClickListener: ((NewsResponseX) -> Unit)? = null
    private var onImageItemClickListener: ((NewsResponseX) -> Unit)? = null
    private var onSaveItemClickListener: ((NewsResponseX) -> Unit)? = null
    private var onLocalsItemClickListener: (() -> Unit)? = null
    private var onShareClickListenerX: ((NewsResponseX) -> Unit)? = null
    private var onReloadClickListenerX: ((NewsResponseX) -> Unit)? = null
    private var onOpenLinkClickListener: ((AdvertisementModel) -> Unit)? = null
    private var onShareAdvertisementClickListenerX: ((AdvertisementModel) -> Unit)? = null
    /**
     * Written after every bind with that holder's adapter position.
     */
    private var myCurrentIndex: Int = -1

    /**
     * Replaces the list reference rather than copying it, and redraws everything because the row
     * count and the ad slots depend on the size of both lists.
     */
    fun updateList(modelList: ArrayList<NewsResponseX>) {
        this.modelList = modelList
        notifyDataSetChanged()
    }

    /**
     * Same full redraw as updateList, since adding or removing ads changes which slots are ads and
     * shifts every later news index.
     */
    fun updateAdsList(adsModel: ArrayList<AdvertisementModel>) {
        this.adsList = adsModel
        notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_REGULAR = 0
        private const val VIEW_TYPE_AD = 1
        /**
         * getItemCount divides by this, while the position helpers hard-code a cycle of 5, one
         * more than this value.
         */
        private const val ITEMS_PER_AD = 4 // Show 1 ad for every 4 news items
    }

    /**
     * The viewType comes from getItemViewType; any value other than the regular type inflates an
     * ad row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        try {
            return if (viewType == VIEW_TYPE_REGULAR) {
                val binding: BreakingNewsLiBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.breaking_news_li,
                    viewGroup,
                    false
                )
                VideoPlayerViewHolder(binding)
            } else {
                val binding: AdvertisementLiBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.advertisement_li,
                    viewGroup,
                    false
                )
                AdsViewHolder(binding)
            }
        } catch (e: Exception) {
            // Logs the failure and rethrows it, so inflation errors still reach RecyclerView
            // unchanged.
            Log.d("EXXX", e.toString())
            throw e
        }
    }


    /**
     * Binds by holder class, not by viewType, and converts the adapter position into an index in
     * the matching list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is VideoPlayerViewHolder -> {
                val pos = calculateModelPosition(position)
                Log.d("ALEX_INDEX","news at index: $position")
                // Guards the list access; a row whose computed index falls past the list is left
                // with whatever it showed before.
                if (pos < modelList.size) {
                    val model = getItem(pos)
                    holder.onBind(model)
                }
            }

            is AdsViewHolder -> {
                val pos = calculateAdsPosition(position)
                Log.d("ALEX_INDEX","advertisement at index: $position")
                if (pos < adsList.size) {
                    val model = getAdsItem(pos)
                    holder.onBind(model)
                }
            }

        }

        // Binding any row pauses the current player, so a row that is scrolled in and bound starts
        // out paused.
        myCurrentIndex = holder.adapterPosition
        if (myCurrentIndex != RecyclerView.NO_POSITION)
            pauseCurrentPlayingVideo()
    }


    /**
     * Pauses the player registered under the row's position once the row leaves the screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val index = holder.position
        pausePlayerByIndex(index)
    }

    /**
     * Only ad rows start playback on attach; news rows do not start a player here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AdsViewHolder)
            playPlayerByIndex(holder.position)
    }

    private fun calculateModelPosition(adapterPosition: Int): Int {
        // Subtracts the ad slots before this position, at most one per ad, to get the news index.
        // For example, 6 gives 6 - 7/5 = 5, and 3 gives 3 - 0 = 3.
        return adapterPosition - minOf((adapterPosition + 1) / 5, adsList.size)
    }

    /**
     * Every complete block of five positions before this one holds one ad, so ad slot 9 gives 9 /
     * 5 = 1, the second ad.
     */
    private fun calculateAdsPosition(adapterPosition: Int): Int {
        return adapterPosition / 5
    }

    override fun getItemCount(): Int {
        val newsSize = modelList.size
        val adsSize = adsList.size

        // Adds one ad slot for every four news items while ads last. For example, 8 news items and
        // two ads give 10 rows, with ad slots at 4 and 9.
        return newsSize + minOf(newsSize / ITEMS_PER_AD, adsSize)
    }

    /**
     * These four callbacks are intentionally empty, so player events have no effect on the
     * adapter.
     */
    override fun onStartedPlaying(player: Player) {
    }

    override fun onFinishedPlaying(player: Player) {
    }

    override fun onVideoBuffering(player: Player) {
    }

    override fun onVideoDurationRetrieved(duration: Long, player: Player) {
    }

    /**
     * The click passes the tapped view, the adapter position at tap time, and the bound news
     * model.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, model: NewsResponseX)
    }

    private fun getItem(position: Int): NewsResponseX {
        Log.d("ITEM_COUNT_POS","pos= $position")
        return modelList[position]
    }

    private fun getAdsItem(position: Int): AdvertisementModel {
        return adsList[position]
    }

    /**
     * Releases the player for the holder's position before the holder goes back to the pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val currentPos = holder.adapterPosition
        releaseRecycledPlayers(currentPos)
        super.onViewRecycled(holder)
    }


    /**
     * Unlike the other setters, this one accepts null.
     */
    fun SetOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }


    /**
     * Positions form cycles of five, four news rows then one ad, so the ad sits at 4, 9, 14 and so
     * on while there are ads; later slots are news. calculateModelPosition, calculateAdsPosition
     * and ITEMS_PER_AD must all keep this same cycle.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((position + 1) % 5 == 0 && calculateAdsPosition(position) < adsList.size) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_REGULAR
        }
    }

    /**
     * Turns a timestamp ending in a literal Z into day/month/year, reading it in the device's
     * default zone; input that doesn't match makes parse throw ParseException.
     */
    fun formatDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date: Date = inputFormat.parse(inputDate)!!
        return outputFormat.format(date)
    }

    /**
     * Holds a news row that shows either a video player or an image, plus text fields and action
     * buttons.
     */
    inner class VideoPlayerViewHolder(
        private val binding: BreakingNewsLiBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: NewsResponseX) {


            // A non-empty videoUrl shows the player and the full-screen button. The image is
            // INVISIBLE rather than GONE, so it still keeps its space in the layout.
            if (!model.videoUrl.isNullOrEmpty()) {

                binding.itemVideoExoplayer.setVisibility(View.VISIBLE)
                binding.image.setVisibility(View.INVISIBLE)
                binding.fullBtn.setVisibility(View.VISIBLE)
            } else {
                binding.image.setVisibility(View.VISIBLE)
                binding.itemVideoExoplayer.setVisibility(View.GONE)
                binding.fullBtn.setVisibility(View.GONE)
            }


            if (!model.district.isNullOrEmpty()) {
                // Locale.ROOT keeps the upper-casing the same whatever the device language is.
                val distr = "${model.district}".uppercase(Locale.ROOT)
                val text = "District: $distr"
                binding.district.setText(text)
            } else {
                binding.district.setText("")
            }


            val imgUrl = model.url
            val imageUrl = if (!imgUrl.isNullOrEmpty()) {
                // url may hold several comma-separated addresses and only the first is loaded; for
                // example, "a,b" loads "a".
                val urlParts = imgUrl.split(",")
                urlParts[0]
            } else {
                ""
            }


            binding.title.setText(model.title)



            // Glide shows the logo while loading and the broken image on failure. With no URL at
            // all, the broken image is set directly.
            if (!imgUrl.isNullOrEmpty()) {
                Glide.with(this.itemView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.app_logo_new_round)
                    .error(R.drawable.broken)
                    .into(binding.image)
            } else {
                binding.image.setImageResource(R.drawable.broken)
            }

            val authorText = "Reporter: ${model.author ?: ""}"
            binding.tvSource.setText(authorText)

            // The two trailing spaces are part of the displayed text.
            binding.placeDetails.setText((model.source ?: "") + "  ")
            // When publishedAt is null, a fixed fallback timestamp is formatted instead, so the
            // field is never blank.
            val publishedTime = model.publishedAt ?: "2023-08-17T17:40:57.908+00:00"
            // XXX accepts offsets such as +00:00. publishedAt in another shape is shown as given.
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            isoFormat.timeZone =
                TimeZone.getTimeZone("UTC")
            val timeAgo = getTimeAgoFormatted(publishedTime, isoFormat)



            binding.publishedAt.setText(timeAgo)









            binding.content.setText(model.content ?: "")
            // Listeners are reattached on every bind because holders are reused, and each lambda
            // captures this bind's model. adapterPosition is read at tap time, not at bind time.
            binding.root.setOnClickListener { view -> mItemClickListener!!.onItemClick(view, adapterPosition, model) }
            binding.saveBtn.setOnClickListener { view -> onSaveItemClickListener?.invoke(model) }
            binding.fullBtn.setOnClickListener { view -> onFullScreenItemClickListener?.invoke(model) }
            binding.image.setOnClickListener { view -> onImageItemClickListener?.invoke(model) }
            binding.localNews.setOnClickListener { onLocalsItemClickListener?.invoke() }
            binding.sendBtn.setOnClickListener { onShareClickListenerX?.invoke(model) }
            binding.reload.setOnClickListener { onReloadClickListenerX?.invoke(model) }
            // The layout receives the model, this adapter as its player callback, and the position
            // at bind time. executePendingBindings applies them at once, so the row is complete
            // before it is drawn.
            binding.setDataModel(model)
            binding.setCallback(this@TikTokRecyclerAdapter)
            binding.setIndex(adapterPosition)
            binding.executePendingBindings()


        }
    }


    fun setOnLocalItemClickListener(listener: () -> Unit) {
        onLocalsItemClickListener = listener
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

    fun setOnReloadClickListenerX(listener: (NewsResponseX) -> Unit) {
        onReloadClickListenerX = listener
    }


    /**
     * Holds an ad row that shows either an image or a video player, chosen by the resource URL.
     */
    inner class AdsViewHolder(private val binding: AdvertisementLiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: AdvertisementModel) {
            val imageRegex = Regex("\\.(jpg|jpeg|png|gif|bmp|webp|tiff)$", RegexOption.IGNORE_CASE)


            // advResourceUrl is dereferenced with !! here and below, so every ad needs a resource
            // URL or binding throws. These two checks are only logged and do not affect the
            // choice.
            Log.d("IMAGE_EXT_CHECK",imageRegex.containsMatchIn(model.advResourceUrl!!).toString())
            Log.d("IMAGE_EXT_CHECK",model.advResourceUrl!!.contains("jpg").toString())

            // Alternative extension checking method
            val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "tiff")
            // An ad counts as an image when any listed extension appears anywhere in the URL,
            // ignoring case, not only at its end; for example, ".../clip.png?x=1" is an image.
            val hasImageExtension = imageExtensions.any { ext ->
                model.advResourceUrl!!.contains(ext, ignoreCase = true)
            }

            if (hasImageExtension) {
                // This is an image - load with Glide
                Glide.with(itemView.context)
                    .load(model.advResourceUrl)
                    .placeholder(R.drawable.load_image)
                    .error(R.drawable.broken)
                    .into(binding.imageView)

                binding.itemVideoExoplayerAdv.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                Log.d("RESOURCE", "${model.advResourceUrl}")
            } else {

                binding.itemVideoExoplayerAdv.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
                Log.d("RESOURCE", "${model.advResourceUrl}")
            }


            binding.advertisementTitle.text = model.advTitle ?: ""
            // The title view is collapsed when there is no title, so the empty text takes no
            // space.
            if (model.advTitle.isNullOrEmpty()) {
                binding.advertisementTitle.visibility = View.GONE
            } else {
                binding.advertisementTitle.visibility = View.VISIBLE
            }

            if (model.advUrl.isNullOrEmpty()) {
                binding.urls.visibility = View.GONE
            } else {
                binding.urls.visibility = View.VISIBLE
            }
            // The open-link listener is attached even when the button is hidden, but a GONE view
            // receives no taps.
            binding.urls.setOnClickListener {
                onOpenLinkClickListener?.invoke(model)
            }

            binding.shareAdvertisement.setOnClickListener {
                onShareAdvertisementClickListenerX?.invoke(model)
            }

            binding.setDataModel(model)
            binding.setCallback(this@TikTokRecyclerAdapter)
            binding.setIndex(adapterPosition)
            binding.executePendingBindings()
        }
    }


    fun setOnOpenLinkClickListener(listener: (AdvertisementModel) -> Unit) {
        onOpenLinkClickListener = listener
    }

    fun setOnShareAdvertisementClickListenerX(listener: (AdvertisementModel) -> Unit) {
        onShareAdvertisementClickListenerX = listener
    }


    /**
     * Turns a timestamp into relative text, or into an India-time date for older items. A string
     * that neither pattern can parse is returned unchanged.
     */
    fun getTimeAgoFormatted(isoTimestamp: String, inputFormat: SimpleDateFormat): String {
        val currentTime = System.currentTimeMillis()

        // Specify the target time zone (IST)
        val istTimeZone = TimeZone.getTimeZone("Asia/Kolkata")
        // Set up the date formatter
        val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        dateFormatter.timeZone = istTimeZone

        // Parse ISO timestamp, also without milliseconds; any other shape is shown as given
        val date = inputFormat.parse(isoTimestamp, ParsePosition(0))
            ?: SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(isoTimestamp, ParsePosition(0))
            ?: return isoTimestamp

        // Format date in IST
        val formattedDate = dateFormatter.format(date)

        // Holds the item's calendar day in India time, used for the yesterday check.
        val calendar = Calendar.getInstance()
        calendar.timeZone = istTimeZone
        calendar.timeInMillis = date.time

        // Today minus one day in India time, so "yesterday" follows India's calendar, not the
        // device zone.
        val yesterdayCalendar = Calendar.getInstance(istTimeZone)
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)

        // Get time difference in minutes
        val timeDiffInMinutes = ((currentTime - date.time) / (1000 * 60)).toInt()

        // The minute difference is truncated, and the cases are checked in order. For example, 59
        // minutes gives "59 minutes ago", 90 gives "1 hours ago", and 1439 gives "23 hours ago". A
        // timestamp in the future gives a negative difference and so "Few seconds ago".
        return when {
            timeDiffInMinutes < 1 -> "Few seconds ago"
            timeDiffInMinutes == 1 -> "1 minute ago"
            timeDiffInMinutes < 60 -> "$timeDiffInMinutes minutes ago"
            timeDiffInMinutes < 24 * 60 -> "${timeDiffInMinutes / 60} hours ago"
            else -> {
                // Only reached at 24 hours or more. An item 30 hours old that falls on yesterday's
                // India date shows "yesterday", while anything older shows the date.
                if (calendar.get(Calendar.YEAR) == yesterdayCalendar.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == yesterdayCalendar.get(Calendar.DAY_OF_YEAR)
                ) {
                    "yesterday"
                } else {
                    formattedDate
                }
            }
        }
    }

}
