/*
 * Checks that a push message and an openApp link both end with MainActivity showing the named
 * article first in its News tab. The push test hands messages straight to the messaging service
 * and reads the posted notification back from the shadow NotificationManager. It then launches
 * MainActivity with that notification's own tap intent. Both tests end in articleLeadsFeed, which
 * searches the fragment tree for the news fragment and polls its list.
 */
package com.talmedex.newsapptelugu

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.talmedex.newsapptelugu.service.FirebaseNotificationService
import com.talmedex.newsapptelugu.ui.fragment.BreakingNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 15 (a received push opens its article) and 16 (the openApp deep link). */
@RunWith(RobolectricTestRunner::class)
class NotificationAndDeepLinkTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun server() {
        StubServer.url
    }

    @Test
    fun pushWithNewsIdNotifiesAndItsTapPutsTheArticleFirst() {
        val service = Robolectric.setupService(FirebaseNotificationService::class.java)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A message without newsId must post no notification at all.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("title", "No id").build())
        assertTrue(notifications.allNotifications.isEmpty())

        val id = "64de00000000000000000009"
        service.onMessageReceived(RemoteMessage.Builder("app@fcm")
            .setData(mapOf("newsId" to id, "title" to "Gang held", "body" to "Read more")).build())
        val shown = notifications.allNotifications.single()
        assertEquals("Gang held", shown.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent the PendingIntent wraps, which is what a tap would deliver.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals(id, tap.getStringExtra("newsId"))
        assertTrue(articleLeadsFeed(Robolectric.buildActivity(MainActivity::class.java, tap).setup().get(), id))
    }

    @Test
    fun openAppLinkPutsTheArticleFirst() {
        val id = "64de00000000000000000006"
        // The article id is the whole query string after openApp?, not a named parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://newsapp.example/openApp?$id"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving first shows that the manifest routes this browsable link to MainActivity; the
        // activity is then built by hand with it.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        assertTrue(articleLeadsFeed(Robolectric.buildActivity(MainActivity::class.java, link).setup().get(), id))
    }

    /** Waits until the News tab holds its first page with the article [id] in front. */
    private fun articleLeadsFeed(main: FragmentActivity, id: String): Boolean {
        // Searches depth-first through child fragment managers, since the news fragment may sit
        // inside another fragment.
        fun find(fm: FragmentManager): BreakingNewsFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? BreakingNewsFragment ?: find(it.childFragmentManager) }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val feed = find(main.supportFragmentManager)?.dataList.orEmpty()
            // Needs more than one row, so a feed holding only the fetched article doesn't count,
            // and the id must be at index 0.
            if (feed.size > 1 && feed[0].id == id) return true
            Thread.sleep(50)
        }
        return false
    }
}
