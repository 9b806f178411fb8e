/*
 * Opens the full-screen video screen with a videoUrl extra and checks the media3 player it
 * attaches: that URL as its current item, landscape orientation, and play-when-ready. A user pause
 * followed by a pause/resume cycle must not restart playback.
 */
package com.talmedex.newsapptelugu

import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.talmedex.newsapptelugu.ui.FullScreenVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 19: FullScreenVideoActivity plays its "videoUrl" in a media3 player, in landscape. */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoTest {
    @Test
    fun playsTheUrlInLandscape() {
        val url = "https://videos.newsapp.example/shoot.mp4"
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullScreenVideoActivity::class.java).putExtra("videoUrl", url)
        val controller = Robolectric.buildActivity(FullScreenVideoActivity::class.java, intent).setup()
        val screen = controller.get()
        // The player is read off the PlayerView; !! fails the test outright if the screen attached
        // none.
        val player = screen.findViewById<PlayerView>(R.id.fullScreenVideo).player!!
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
        assertTrue(player.playWhenReady)

        // Paused by the user, it stays paused when the screen comes back and rebuilds the player.
        player.pause()
        // Runs onPause then onResume; the assertion reads the player from the view again, since
        // the screen may attach a new one.
        controller.pause().resume()
        assertFalse(screen.findViewById<PlayerView>(R.id.fullScreenVideo).player!!.playWhenReady)
    }
}
