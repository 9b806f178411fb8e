/*
 * Checks the app's Play Store hooks under Robolectric while the local server is running; the
 * @Before step starts it just by reading the lazy StubServer.url. The update test grants
 * notification permission and launches MainActivity. It then feeds a cancelled result for request
 * code 500 and expects a retry Snackbar whose action runs the check again. No check may start an
 * activity for result. The review test waits for the category screen's data, then checks that no
 * activity was started.
 */
package com.talmedex.newsapptelugu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.talmedex.newsapptelugu.ui.MyCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 22: the in-app update check and the review prompt on the served Play libraries. */
@RunWith(RobolectricTestRunner::class)
class StoreServicesTest {
    @Before
    fun server() {
        StubServer.url
    }

    @Test
    fun updateCheckOffersNoUpdateAndRetriesAfterAFailedUpdate() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(2)
        assertNull(shadowOf(main).nextStartedActivityForResult)
        shadowOf(main).callOnActivityResult(500, Activity.RESULT_CANCELED, null)
        idleFor(0)
        assertEquals("Update failed. please retry!!",
            main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        main.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        idleFor(1)
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun categoryScreenAsksForAReviewWithoutLeavingIt() {
        val screen = Robolectric.buildActivity(MyCategoryActivity::class.java,
            Intent().putExtra("query", "sports")).setup().get()
        // Up to 50 short idles: the loop stops idling as soon as dataList has items.
        repeat(50) { if (screen.dataList.isEmpty()) idleFor(0) }
        assertTrue(screen.dataList.isNotEmpty())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * seconds * 10 + 1 rounds, so idleFor(0) still idles once. idleFor(2) makes 21 rounds: 2.1 s
     * of looper time and about 1 s of real sleep, which gives background threads time to post
     * back.
     */
    private fun idleFor(seconds: Int) = repeat(seconds * 10 + 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}
