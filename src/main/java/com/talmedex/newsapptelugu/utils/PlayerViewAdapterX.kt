/*
 * Data-binding adapter that builds and prepares a looping ExoPlayer for each bound
 * StyledPlayerView, keeps it in a shared map by item index, and lets list code pause, play or
 * release players by that index. Its listener turns buffering and ready states into progress bar,
 * thumbnail and callback updates. currentPlayingVideo remembers the player started by
 * playIndexThenPausePreviousPlayer so that the next such call pauses it first.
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

class PlayerViewAdapterX {
    companion object {
        /**
         * Set only in playIndexThenPausePreviousPlayer; only its index is read, and the player is
         * looked up again in playersMap.
         */
        private var currentPlayingVideo: Pair<Int, ExoPlayer>? = null
        /**
         * Only non-null indexes are ever stored, through the let in loadVideo.
         */
        private val playersMap = mutableMapOf<Int?, ExoPlayer>()
        fun releaseAllPlayers() {
            playersMap.forEach {
                it.value.release()
            }
        }
        /**
         * The released player stays in the map until loadVideo binds this index again and replaces
         * it.
         */
        fun releaseRecycledPlayers(index: Int){
            playersMap[index]?.release()
        }
        fun pauseCurrentPlayingVideo() {
            if (currentPlayingVideo != null) {
                val (index, _) = currentPlayingVideo!!
                val player = playersMap[index]
                // If the tracked player is already paused or missing, currentPlayingVideo keeps
                // its index and is not cleared.
                if(player!=null && player.playWhenReady) {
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
        fun playIndexThenPausePreviousPlayer(index: Int) {
            val player = playersMap[index]
            // Skips when the index has no player or is already set to play. Example: with 3
            // tracked and playing, a call with 5 pauses 3, starts 5 and tracks 5.
            if (player != null && !player.playWhenReady) {
                pauseCurrentPlayingVideo()
                playersMap[index]?.playWhenReady = true
                currentPlayingVideo = Pair(index, playersMap[index]!!)
            }
        }
        /**
         * With requireAll false, attributes missing from the layout arrive as Java type defaults,
         * so an absent item_index is null and the player is never stored in playersMap.
         */
        @BindingAdapter(
            value = ["video_url","on_state_change","progressbar","thumbnail","item_index","autoPlay"],
            requireAll = false
        )
        @JvmStatic
        fun loadVideo(
            view: StyledPlayerView, videoUrl: String?,
                      callback: PlayerStateCallbackX,
                      progressbar :ProgressBar,
                      thumbnail:ImageView?,
                      item_index:Int? = null,
                      autoPlay:Boolean =false) {

            Log.d("PlayerViewAdapter", "Callback: $callback")
            // Image URLs are not played as video
            if (videoUrl.isNullOrEmpty() || Regex("\\.(jpg|jpeg|png|gif|bmp|webp|tiff)$", RegexOption.IGNORE_CASE).containsMatchIn(videoUrl)) {
               return
            }
            // A fresh player is built on every bind, and an entry under the same item_index is
            // replaced and released.
            val player = ExoPlayer.Builder(view.context).build()
            player.playWhenReady = autoPlay

            player.repeatMode = Player.REPEAT_MODE_ALL
            view.setKeepContentOnPlayerReset(true)
            view.useController = true
            view.controllerAutoShow = false

            val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
            player.setMediaItem(mediaItem)
            player.prepare()
            view.player = player
            // Remove and release run before the put, so binding index 4 a second time frees the
            // first player instead of dropping its only reference.
            if(playersMap.containsKey(item_index)) {
                playersMap.remove(item_index)?.release()
            }
            item_index?.let { playersMap.put(it, player) }
            view.player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // The checks are independent: READY always hides the loader and reports the
                    // duration, and onStartedPlaying fires only when the player is also set to
                    // play.
                    if (playbackState == Player.STATE_BUFFERING) {
                        callback.onVideoBuffering(player)
                        thumbnail?.visibility = View.VISIBLE
                        progressbar.visibility = View.VISIBLE
                    }
                    if (playbackState == Player.STATE_READY) {
                        progressbar.visibility = View.GONE
                        thumbnail?.visibility = View.GONE
                        callback.onVideoDurationRetrieved(view.player!!.duration, player)
                    }
                    if (playbackState == Player.STATE_READY && player.playWhenReady) {
                        callback.onStartedPlaying(player)
                    }
                }
            })
        }

    }

}
