/*
 * Keeps one ExoPlayer per feed row index in a shared static map and drives those players from the
 * list. Data binding calls loadVideo when a row binds. It builds a player for the row's URL and
 * registers it under item_index, releasing any earlier player at that index. It also attaches a
 * listener that toggles the thumbnail and progress bar and forwards state to the callback. The
 * other methods look players up by index in the same map, so they only act on rows that loadVideo
 * has bound. currentPlayingVideo remembers the one started through
 * playIndexThenPausePreviousPlayer so the next such call can pause it first. All state lives in
 * the companion object, so every screen using these bindings shares it.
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

/**
 * The per-index player map of the breaking news feed (rows of breaking_news_li and
 * advertisement_li).
 */
class PlayerViewAdapter {
    companion object {
        /**
         * Index and player last started by playIndexThenPausePreviousPlayer;
         * pauseCurrentPlayingVideo clears it only when that player was still set to play.
         */
        private var currentPlayingVideo: Pair<Int, ExoPlayer>? = null

        /**
         * Row index to its player; the key type admits null, but loadVideo only inserts under a
         * non-null index, and a later bind at the same index replaces and releases the old player.
         */
        private val playersMap = mutableMapOf<Int?, ExoPlayer>()

        /**
         * Released ExoPlayers cannot be prepared again, so call this only when none of the bound
         * rows will play again.
         */
        fun releaseAllPlayers() {
            playersMap.forEach {
                it.value.release()
            }
        }

        /**
         * Releases the player bound at this index, if any, without touching currentPlayingVideo.
         */
        fun releaseRecycledPlayers(index: Int) {
            playersMap[index]?.release()
        }

        fun pauseCurrentPlayingVideo() {
            if (currentPlayingVideo != null) {
                val (index, _) = currentPlayingVideo!!
                val player = playersMap[index]
                // The record is cleared only together with a pause; if the player was already
                // paused some other way, the record stays and the next pause through here does
                // nothing.
                if (player != null && player.playWhenReady) {
                    playersMap[index]?.playWhenReady = false
                    currentPlayingVideo = null
                }
            }
        }

        /**
         * Sets every mapped player to not play but leaves currentPlayingVideo set.
         */
        fun pauseAllPlayers() {
            playersMap.values.forEach { player ->
                player.playWhenReady = false
            }
        }

        /**
         * Ignores an index with no player and does not update currentPlayingVideo.
         */
        fun pausePlayerByIndex(index: Int) {
            playersMap[index]?.playWhenReady = false
        }

        /**
         * Ignores an index with no player and does not record it as the current one, so
         * playIndexThenPausePreviousPlayer will not pause it later.
         */
        fun playPlayerByIndex(index: Int) {
            playersMap[index]?.playWhenReady = true
        }

        /**
         * Does nothing when the index has no player or is already set to play. Example: with row 2
         * playing, a call with 5 pauses row 2, plays row 5 and records (5, player); calling with 5
         * again changes nothing.
         */
        fun playIndexThenPausePreviousPlayer(index: Int) {
            val player = playersMap[index]
            if (player != null && !player.playWhenReady) {
                // Pausing before recording keeps at most one player started this way at a time.
                pauseCurrentPlayingVideo()
                playersMap[index]?.playWhenReady = true
                currentPlayingVideo = Pair(index, playersMap[index]!!)
            }
        }

        /**
         * News rows pass show_controls = true (the user or the scroll listener starts them),
         * advertisement rows pass false (a silent looping clip that starts by itself).
         */
        @BindingAdapter(
            value = ["video_url","on_state_change","progressbar","thumbnail","item_index","show_controls"],
            requireAll = false
        )
        /**
         * Data binding needs a static method, hence JvmStatic; with requireAll = false, attributes
         * missing from a layout arrive as Java defaults (null, false), not as the Kotlin parameter
         * defaults.
         */
        @JvmStatic
        fun loadVideo(
            view: StyledPlayerView, videoUrl: String?,
            callback: PlayerStateCallback?,
            progressbar :ProgressBar,
            thumbnail :ImageView?,
            item_index:Int? = null,
            show_controls:Boolean = true) {

            Log.d("PlayerViewAdapter", "Callback: $callback")
            // Image URLs are not played as video
            if (videoUrl.isNullOrEmpty() || Regex("\\.(jpg|jpeg|png|gif|bmp|webp|tiff)$", RegexOption.IGNORE_CASE).containsMatchIn(videoUrl)) {
                // No player is built and any player already mapped at item_index stays; the match
                // is case-insensitive and anchored at the end, so "clip.JPG" is skipped but
                // "clip.jpg?x=1" is played.
                return
            }
            // A fresh player is built on every bind, even for an index that already has one.
            val player = ExoPlayer.Builder(view.context).build()

            // Without controls the clip plays as soon as it is ready and repeats forever, with no
            // controller shown.
            if(!show_controls){
                player.playWhenReady = true
                player.repeatMode = Player.REPEAT_MODE_ALL
                view.useController = false
            }else{
                // With controls the player waits to be started by the user or an index method; the
                // controller hides 1000 ms after it appears.
                player.playWhenReady = false
                view.useController = true
                view.setShowNextButton(false)
                view.setShowPreviousButton(false)
                view.controllerAutoShow = true
                view.controllerShowTimeoutMs = 1000
            }

            // Keeps the last shown content on screen when the view's player is reset or swapped,
            // instead of clearing it.
            view.setKeepContentOnPlayerReset(true)

            val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
            player.setMediaItem(mediaItem)
            player.prepare()
            view.player = player
            // The old player is released only after the view already holds the new one, so the
            // view is never left on a released player.
            if(playersMap.containsKey(item_index)) {
                playersMap.remove(item_index)?.release()
            }
            // With a null item_index the player stays out of the map, so no index method can reach
            // it.
            item_index?.let { playersMap.put(it, player) }
            // Buffering shows the thumbnail and spinner. Ready hides both and reports the
            // duration. Ready while set to play also reports the start, so a paused player that
            // becomes ready only gets the duration callback.
            view.player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_BUFFERING) {
                        callback?.onVideoBuffering(player)
                        thumbnail?.visibility = View.VISIBLE
                        progressbar.visibility = View.VISIBLE
                    }
                    if (playbackState == Player.STATE_READY) {
                        progressbar.visibility = View.GONE
                        thumbnail?.visibility = View.GONE
                        // ExoPlayer reports the duration in milliseconds, or C.TIME_UNSET when it
                        // is not yet known.
                        callback?.onVideoDurationRetrieved(view.player!!.duration, player)
                    }
                    if (playbackState == Player.STATE_READY && player.playWhenReady) {
                        callback?.onStartedPlaying(player)
                    }
                }
            })
        }
    }
}
