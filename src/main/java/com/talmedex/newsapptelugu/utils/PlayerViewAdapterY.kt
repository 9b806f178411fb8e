/*
 * Binds a video URL to a StyledPlayerView by building and preparing a fresh ExoPlayer, storing it
 * in a shared map by item index so list code can pause, play or release it later. show_controls
 * chooses between a looping video that starts at once with no controller and a paused one whose
 * controller shows without next or previous buttons. Buffering and ready states drive the progress
 * bar and the optional callback.
 */
package com.talmedex.newsapptelugu.utils

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlin.jvm.JvmStatic

class PlayerViewAdapterY {
    companion object {
        private var currentPlayingVideo: Pair<Int, ExoPlayer>? = null

        /**
         * Typed with a nullable key, but only non-null item indexes are put in it.
         */
        private val playersMap = mutableMapOf<Int?, ExoPlayer>()

        fun releaseAllPlayers() {
            playersMap.forEach {
                it.value.release()
            }
        }

        fun releaseRecycledPlayers(index: Int) {
            playersMap[index]?.release()
        }

        /**
         * Clears currentPlayingVideo only after actually pausing; an already paused player leaves
         * it set.
         */
        fun pauseCurrentPlayingVideo() {
            if (currentPlayingVideo != null) {
                val (index, _) = currentPlayingVideo!!
                val player = playersMap[index]
                if (player != null && player.playWhenReady) {
                    playersMap[index]?.playWhenReady = false
                    currentPlayingVideo = null
                }
            }
        }

        fun pauseAllPlayers() {
            playersMap.values.forEach { player ->
                player.playWhenReady = false
            }
        }

        fun pausePlayerByIndex(index: Int) {
            playersMap[index]?.playWhenReady = false
        }

        fun playPlayerByIndex(index: Int) {
            playersMap[index]?.playWhenReady = true
        }

        /**
         * Pauses the tracked player before starting this one, and skips entirely if this index is
         * missing or already set to play.
         */
        fun playIndexThenPausePreviousPlayer(index: Int) {
            val player = playersMap[index]
            if (player != null && !player.playWhenReady) {
                pauseCurrentPlayingVideo()
                playersMap[index]?.playWhenReady = true
                currentPlayingVideo = Pair(index, playersMap[index]!!)
            }
        }

        /**
         * Attributes missing from the layout get Java type defaults: a missing show_controls is
         * false, so the video autoplays without controls, and a missing on_state_change is a null
         * callback, which the listener tolerates.
         */
        @BindingAdapter(
            value = ["video_url","on_state_change","progressbar","thumbnail","item_index","show_controls"],
            requireAll = false
        )
        @JvmStatic
        fun loadVideo(
            view: StyledPlayerView, videoUrl: String?,
            callback: PlayerStateCallbackY?,
            progressbar :ProgressBar,
            thumbnail :ImageView?,
            item_index:Int? = null,
            show_controls:Boolean = true) {

            Log.d("PlayerViewAdapter", "Callback: $callback")
            // Image URLs are not played as video
            if (videoUrl.isNullOrEmpty() || Regex("\\.(jpg|jpeg|png|gif|bmp|webp|tiff)$", RegexOption.IGNORE_CASE).containsMatchIn(videoUrl)) {
                return
            }
            // Each bind builds a new player; an older one under the same item_index is removed and
            // released below.
            val player = ExoPlayer.Builder(view.context).build()

            if(!show_controls){
                player.playWhenReady = true
                player.repeatMode = Player.REPEAT_MODE_ALL
                view.useController = false
            }else{
                player.playWhenReady = false
                view.useController = true
                view.setShowNextButton(false)
                view.setShowPreviousButton(false)
                view.controllerAutoShow = true
                // The controller hides 1000 ms after the last interaction.
                view.controllerShowTimeoutMs = 1000
            }

            view.setKeepContentOnPlayerReset(true)

            val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
            player.setMediaItem(mediaItem)
            player.prepare()
            view.player = player
            // With a null item_index nothing is removed or stored, so the index methods cannot
            // reach this player.
            if(playersMap.containsKey(item_index)) {
                playersMap.remove(item_index)?.release()
            }
            item_index?.let { playersMap.put(it, player) }
            view.player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_BUFFERING) {
                        callback?.onVideoBuffering(player)
                        progressbar.visibility = View.VISIBLE
                    }
                    if (playbackState == Player.STATE_READY) {
                        progressbar.visibility = View.GONE
                        callback?.onVideoDurationRetrieved(view.player!!.duration, player)
                    }
                    // Runs in addition to the READY branch above, so only a player set to play
                    // reports onStartedPlaying.
                    if (playbackState == Player.STATE_READY && player.playWhenReady) {
                        callback?.onStartedPlaying(player)
                    }
                }
            })
        }
    }
}
