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

/**
 * Keeps one ExoPlayer per list item index in a process-wide map, so every method here acts on
 * players built by loadVideo in any view.
 */
class PlayerViewAdapterX {
    companion object {
        private var currentPlayingVideo: Pair<Int, ExoPlayer>? = null
        /**
         * Only non-null indexes are ever stored, through the let at line 90.
         */
        private val PlayersMapX = mutableMapOf<Int?, ExoPlayer>()
        fun releaseAllPlayers() {
            PlayersMapX.forEach {
                it.value.release()
            }
        }
        fun releaseRecycledPlayers(index: Int){
            PlayersMapX[index]?.release()
        }
        fun pauseCurrentPlayingVideo() {
            if (currentPlayingVideo != null) {
                val (index, videoView) = currentPlayingVideo!!
                val player = PlayersMapX[index]
                if(player!=null && player.playWhenReady) {
                    PlayersMapX[index]?.playWhenReady = false
                    currentPlayingVideo = null
                }
            }
        }
        fun pauseAllPlayers() {
            PlayersMapX.values.forEach { player ->
                player.playWhenReady = false
            }
        }
        fun pausePlayerByIndex(index: Int) {
            PlayersMapX[index]?.playWhenReady = false
        }
        fun playPlayerByIndex(index: Int) {
            PlayersMapX[index]?.playWhenReady = true
        }
        /**
         * Does nothing when the index has no player or is already set to play.
         */
        fun playIndexThenPausePreviousPlayer(index: Int) {
            val playerView = PlayersMapX[index]
            if (playerView != null && !playerView.playWhenReady) {
                pauseCurrentPlayingVideo()
                PlayersMapX[index]?.playWhenReady = true
                // Recorded so the next call can find the previous player.
                currentPlayingVideo = Pair(index, PlayersMapX[index]!!)
            }
        }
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
            if (videoUrl.isNullOrEmpty() || (videoUrl != null && Regex("\\.(jpg|jpeg|png|gif|bmp|webp|tiff)$", RegexOption.IGNORE_CASE).containsMatchIn(videoUrl))) {
               return
            }
            // A fresh player is built on every bind, and an entry under the same item_index is
            // replaced and released.
            val player = ExoPlayer.Builder(view.context).build()
            player.playWhenReady = autoPlay

            // With a single media item this loops the same clip.
            player.repeatMode = Player.REPEAT_MODE_ALL
            // Keeps the last frame on screen when the player is reset or swapped.
            view.setKeepContentOnPlayerReset(true)
            view.useController = true
            view.controllerAutoShow = false

            val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
            player.setMediaItem(mediaItem)
            // Loading starts now, and playback begins only if autoPlay is true.
            player.prepare()
            view.player = player
            if(PlayersMapX.containsKey(item_index)) {
                PlayersMapX.remove(item_index)?.release()
            }
            // With a null item_index the player still plays but no helper here can reach it.
            item_index?.let { PlayersMapX.put(it, player) }
            view.player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Buffering shows the thumbnail and spinner over the video, and READY hides
                    // both.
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
                    // Fires only on a state change, so setting playWhenReady later while already
                    // READY does not call onStartedPlaying.
                    if (playbackState == Player.STATE_READY && player.playWhenReady) {
                        callback.onStartedPlaying(player)
                    }
                }
            })
        }

    }

}
