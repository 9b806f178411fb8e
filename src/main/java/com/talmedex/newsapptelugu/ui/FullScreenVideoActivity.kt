/*
 * Plays one video URL, passed as the "videoUrl" intent extra, full screen in landscape with the
 * system bars hidden. initializePlayer builds the ExoPlayer, and releasePlayer tears it down after
 * copying position, item index and play state into fields, so the next player resumes where the
 * last stopped. Lifecycle callbacks decide when each runs: creation in onStart or onResume, and
 * release on pause, stop, back and destroy.
 */
package com.talmedex.newsapptelugu.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.databinding.ActivityFullScreenVideoBinding

class FullScreenVideoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFullScreenVideoBinding

    /**
     * Empty when the extra is absent; it is read in onCreate, before any player is built.
     */
    var videoUrl = ""
    private var player: ExoPlayer? = null
    private var playbackPosition = 0L
    private var mediaItemIndex = 0
    private var playWhenReady = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFullScreenVideoBinding.inflate(layoutInflater)

        videoUrl = intent.getStringExtra("videoUrl") ?: ""
        setContentView(binding.root)
        //status background color
        setStatusBarColor()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    }

    private fun initializePlayer() {
        val exoPlayer = ExoPlayer.Builder(this).build().also { exoPlayer ->
            binding.fullScreenVideo.player = exoPlayer
            val mediaItem = MediaItem.fromUri(videoUrl)
            // Starts at the saved index and position, which are 0 on first launch and the values
            // kept by releasePlayer afterwards.
            exoPlayer.setMediaItems(listOf(mediaItem), mediaItemIndex, playbackPosition)
            exoPlayer.playWhenReady = playWhenReady
            exoPlayer.prepare()
            // Plays on the first start; after a rebuild only if it was playing when released.
            if (playWhenReady) exoPlayer.play()
        }
        player = exoPlayer

    }
    override fun onBackPressed() {
        super.onBackPressed()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onStart() {
        super.onStart()
        // On API 23 and lower the player is created in onResume instead
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()

        // On newer APIs this rebuilds the player after a pause that did not reach onStop, since
        // onPause released it and left player null; right after onStart the player is non-null and
        // this is skipped.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

    private fun hideSystemUi() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Hidden bars stay hidden until a swipe brings them back briefly.
        WindowInsetsControllerCompat(window, binding.fullScreenVideo).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun releasePlayer() {
        // The null check makes repeat calls harmless: only the first call with a live player saves
        // state and releases it.
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            mediaItemIndex = exoPlayer.currentMediaItemIndex
            playWhenReady = exoPlayer.playWhenReady
            exoPlayer.release()
        }
        player = null
    }
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }
    private fun setStatusBarColor(){
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.black)
        }
    }
}
