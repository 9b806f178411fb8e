package com.talmedex.newsapptelugu.custom

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.databinding.MainNewsNewLiBinding
import com.talmedex.newsapptelugu.utils.VideoPlayerEventListener
import com.bumptech.glide.Glide
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Binds one news item and reacts to playback callbacks; the bound model is kept so those callbacks
 * can check its videoUrl.
 */
class NewsViewHolder(val binding: MainNewsNewLiBinding) : RecyclerView.ViewHolder(binding.root),
    VideoPlayerEventListener {
    /**
     * Stays null until bindNewsItem runs, so a callback before binding is treated as having no
     * video.
     */
    private var model: NewsResponseX? = null

    /**
     * Shows the video view. onPlay posts it; cancelling playback or binding again takes it back.
     */
    private val showVideoView = Runnable { binding.videoView.visibility = View.VISIBLE }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun bindNewsItem(model: NewsResponseX) {
        this.model = model
        itemView.removeCallbacks(showVideoView)
        // Set the district name in upper case
        if (!model.district.isNullOrEmpty()) {
            val districtName = model.district.toString().uppercase(Locale.ROOT)
            binding.district.text = "District: $districtName"
        } else {
            binding.district.text = ""
        }

        // The first entry of the comma-separated url list is the image
        val url = model.url
        // Only the first comma-separated entry is loaded as the image; "a.jpg,b.mp4" gives
        // "a.jpg", and a url without commas is used whole.
        val imageUrl = if (!url.isNullOrEmpty()) {
            url.split(",")[0]
        } else {
            ""
        }
        binding.title.text = model.title
        if (!model.url.isNullOrEmpty()) {
            Glide.with(itemView.context)
                .load(imageUrl)
                .placeholder(R.drawable.app_logo_new_round)
                .error(R.drawable.broken)
                .into(binding.image)
        } else {
            // With no url, the broken image is set directly rather than asking Glide to load an
            // empty string.
            binding.image.setImageResource(R.drawable.broken)
        }

        binding.tvSource.text = "Reporter: ${model.author ?: ""}"

        binding.placeDetails.text = "${model.source ?: ""}  "

        // A missing publishedAt falls back to a fixed timestamp, so the label still shows
        // something.
        val publishedDateTimeStr = model.publishedAt ?: "2023-08-17T17:40:57.908+00:00"
        // Parsing needs an offset such as +00:00 or Z, with or without milliseconds; any other
        // shape is shown as given.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        val timeAgo = getTimeAgoFormatted(publishedDateTimeStr, inputFormat)
        binding.publishedAt.text = timeAgo

        binding.content.text = model.content ?: ""

    }

    override fun onPrePlay(player: ExoPlayer) {
        if (model?.videoUrl.isNullOrEmpty()) {
            binding.videoView.visibility = View.GONE
        } else {
            // Replaces the player's media items with this item's video before the player is
            // attached to this view.
            playVideo(player)
            binding.videoView.player = player
        }
    }

    override fun onPlayCanceled() {
        // Only detaches the player from the view; the player itself is not released.
        itemView.removeCallbacks(showVideoView)
        binding.videoView.player = null
    }

    override fun onPlay() {
        if (model?.videoUrl.isNullOrEmpty()) {
            binding.videoView.visibility = View.GONE
        } else {
            // The video view becomes visible only after DELAY_BEFORE_HIDE_THUMBNAIL (5000 ms).
            itemView.postDelayed(showVideoView, DELAY_BEFORE_HIDE_THUMBNAIL)
        }
    }

    private fun playVideo(exoPlayer: ExoPlayer) {
        exoPlayer.clearMediaItems()
        model?.videoUrl?.let {
            Log.d("NEWS_VIDEO", it)
            exoPlayer.setMediaItem(MediaItem.fromUri(it))
            exoPlayer.prepare()
            exoPlayer.play()
        }
    }

    /**
     * Integer minutes pick the label; a future timestamp gives a negative difference, which reads
     * as "Few seconds ago".
     */
    fun getTimeAgoFormatted(isoTimestamp: String, inputFormat: SimpleDateFormat): String {
        var formattedTime = ""

        // Define the current time
        val currentTime = System.currentTimeMillis()

        // Set the desired timezone (Asia/Kolkata)
        val targetTimeZone = TimeZone.getTimeZone("Asia/Kolkata")
        // Dates are shown in Asia/Kolkata (UTC+5:30), so 20:00 UTC falls on the next calendar day.
        val outputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        outputDateFormat.timeZone = targetTimeZone

        // Parse the ISO timestamp to a Date object
        val date = inputFormat.parse(isoTimestamp, ParsePosition(0))
            ?: SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(isoTimestamp, ParsePosition(0))
            ?: return isoTimestamp

        // Format the date as dd/MM/yyyy in the target timezone
        val formattedDate = outputDateFormat.format(date)
        val calendar = Calendar.getInstance()
        calendar.timeZone = targetTimeZone
        calendar.timeInMillis = date.time
        val yesterdayCalendar = Calendar.getInstance(targetTimeZone)
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)

        // Calculate the time difference in milliseconds
        val timeDifferenceMillis = currentTime - date.time

        // Calculate the time difference in minutes
        val timeDifferenceMinutes = (timeDifferenceMillis / (1000 * 60)).toInt()

        if (timeDifferenceMinutes < 1) {
            formattedTime = "Few seconds ago"
        } else if (timeDifferenceMinutes == 1) {
            formattedTime = "1 minute ago"
        } else if (timeDifferenceMinutes < 60) {
            formattedTime = "$timeDifferenceMinutes minutes ago"
        } else if (timeDifferenceMinutes < 1440) { // Less than 24 hours
            // Truncates, so 150 minutes gives "2 hours ago".
            val hours = timeDifferenceMinutes / 60
            formattedTime = "$hours hours ago"
        } else {
            // Check if it was yesterday: the Asia/Kolkata calendar day before now
            if (calendar[Calendar.YEAR] == yesterdayCalendar[Calendar.YEAR] &&
                calendar[Calendar.DAY_OF_YEAR] == yesterdayCalendar[Calendar.DAY_OF_YEAR]
            ) {
                formattedTime = "yesterday"
            } else {
                formattedTime = formattedDate
            }
        }

        return formattedTime
    }


    companion object {
        private const val DELAY_BEFORE_HIDE_THUMBNAIL: Long = 5000
    }

}
