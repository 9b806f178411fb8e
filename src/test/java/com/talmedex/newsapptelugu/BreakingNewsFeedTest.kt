/*
 * Tests MainActivity's news feed against the seeded stub backend, or against a per-test backend
 * from Feeds.withBackend. The seeded data puts four articles and then an ad on the first page,
 * giving 5 rows. Further pages raise the count to 10 and then 12, and a bare row call on the last
 * row comes before each wait for the next page. Before and After switch Feeds between the seeded
 * and the shared server, so other test classes get the shared one back.
 */
package com.talmedex.newsapptelugu

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.talmedex.newsapptelugu.Feeds.pullToRefresh
import com.talmedex.newsapptelugu.Feeds.row
import com.talmedex.newsapptelugu.Feeds.text
import com.talmedex.newsapptelugu.Feeds.waitUntil
import com.talmedex.newsapptelugu.Feeds.withBackend
import com.talmedex.newsapptelugu.ui.FullScreenVideoActivity
import com.talmedex.newsapptelugu.ui.LocalNewsSelectionActivity
import com.talmedex.newsapptelugu.ui.NewsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 4 and 5: the News tab's feed (BreakingNewsFragment in MainActivity) and its row actions. */
@RunWith(RobolectricTestRunner::class)
class BreakingNewsFeedTest {
    /**
     * Seeded first-page titles in feed order; the first ad row follows them at index 4.
     */
    private val firstPage = listOf("Hyderabad metro adds late-night trains", "Heavy rain alert for Warangal",
        "Karimnagar team wins state cricket cup", "New film shoot begins in Ramoji city")

    @Before
    fun server() = Feeds.useSeededServer()

    @After
    fun shared() = Feeds.useSharedServer()

    /**
     * Waits for at least five rows, the first page plus its ad, before returning.
     */
    private fun newsFeed(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the news feed") { (main.findViewById<RecyclerView>(R.id.rvBreakingNews)?.adapter?.itemCount ?: 0) >= 5 }
        return main to main.findViewById(R.id.rvBreakingNews)
    }

    @Test
    fun pagesWithAdsPagingAndRefresh() {
        val (main, rv) = newsFeed()
        assertEquals(5, rv.adapter!!.itemCount)
        assertEquals(firstPage, (0..3).map { text(row(rv, it), R.id.title) })
        // The fifth row is the first ad; reaching it (the end) loads page 2.
        waitUntil("the ad row") { text(row(rv, 4), R.id.advertisement_title) == "Sri Balaji Jewellers" }
        // 10 rows after page 2 and 12 after the last page; these totals come from the seeded data.
        waitUntil("page 2") { rv.adapter!!.itemCount == 10 }
        assertEquals("Khammam farmers get new cold storage", text(row(rv, 5), R.id.title))
        row(rv, 9)
        waitUntil("the last page") { rv.adapter!!.itemCount == 12 }

        // Refresh toasts at once, then restarts from page 1, so reaching the end loads page 2
        // again.
        pullToRefresh(main.findViewById(R.id.swipeRefreshLayout))
        assertEquals("Refreshing feed..", ShadowToast.getTextOfLatestToast())
        waitUntil("page 1 again") { rv.adapter!!.itemCount >= 5 && text(row(rv, 0), R.id.title) == firstPage[0] }
        row(rv, 4)
        waitUntil("page 2 again") { rv.adapter!!.itemCount == 10 }
    }

    @Test
    fun aSecondLoadWhileOneIsOnItsWayFetchesNothing() {
        val (main, rv) = newsFeed()
        val viewModel = ViewModelProvider(main)[NewsViewModel::class.java]
        // Two back-to-back loads while the first is still pending must add only one page: even
        // after another second of looper time the count stays at 10.
        viewModel.getBreakingNews()
        viewModel.getBreakingNews()
        waitUntil("page 2") { rv.adapter!!.itemCount >= 10 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(10, rv.adapter!!.itemCount)
        // Page 2 was counted once, so the next load brings page 3.
        row(rv, 9)
        waitUntil("the last page") { rv.adapter!!.itemCount == 12 }
    }

    @Test
    fun videoAdSharesAFrameAndTimesWithoutMillisecondsShow() = withBackend({ path ->
        when {
            path.endsWith("ads") -> 200 to Feeds.ads()
            path.endsWith("ad-frame") -> 200 to Feeds.frame
            else -> 200 to Feeds.news(4) { "2024-05-01T10:00:00Z" }
        }
    }) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Exactly five rows: four articles and the first ad.
        waitUntil("the ad row") { main.findViewById<RecyclerView>(R.id.rvBreakingNews)?.adapter?.itemCount == 5 }
        val rv = main.findViewById<RecyclerView>(R.id.rvBreakingNews)
        // "2024-05-01T10:00:00Z" is shown day first, as 01/05/2024.
        assertEquals("01/05/2024", text(row(rv, 0), R.id.publishedAt))
        // Drops intents recorded so far, so the wait below sees only the share.
        shadowOf(main).clearNextStartedActivities()
        row(rv, 4).findViewById<View>(R.id.shareAdvertisement).performClick()
        // The share intent appears only after a delay, so it is polled for rather than read at
        // once.
        waitUntil("the share sheet") { shadowOf(main).peekNextStartedActivity() != null }
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun emptyTextThenErrorToast() = withBackend({ 200 to """{"docs":[],"page":1,"hasNextPage":false}""" }) { backend ->
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An empty docs list with no next page must show the empty-state text.
        waitUntil("the empty text") { main.findViewById<View>(R.id.emptyText)?.visibility == View.VISIBLE }
        // Stopping the backend makes the refresh request fail, which must end in a toast starting
        // with "Error: ".
        backend.stop(0)
        pullToRefresh(main.findViewById(R.id.swipeRefreshLayout))
        waitUntil("an error toast") { ShadowToast.getTextOfLatestToast()?.startsWith("Error: ") == true }
    }

    @Test
    fun rowActions() {
        val (main, rv) = newsFeed()
        val started = shadowOf(main)
        val news = row(rv, 0)

        news.findViewById<View>(R.id.saveBtn).performClick()
        var saved = emptyList<String?>()
        // Saving is checked through the view model's saved-news LiveData; observeForever needs no
        // lifecycle owner.
        ViewModelProvider(main)[NewsViewModel::class.java].getSavedNews().observeForever { saved = it.map { a -> a.title } }
        waitUntil("the saved article") { firstPage[0] in saved }

        // Tapping the image opens a dialog holding the enlarged image view.
        news.findViewById<View>(R.id.image).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.popupImageView))

        // The send button starts a chooser; the wrapped send intent carries an image stream and a
        // link built from the article's id.
        news.findViewById<View>(R.id.sendBtn).performClick()
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("https://newsapp.example/openApp?64de00000000000000000001", share.getStringExtra(Intent.EXTRA_TEXT))

        news.findViewById<View>(R.id.localNews).performClick()
        assertEquals(LocalNewsSelectionActivity::class.java.name, started.nextStartedActivity.component!!.className)

        // Row 3 is the video article; its full-screen button passes the video URL to
        // FullScreenVideoActivity.
        row(rv, 3).findViewById<View>(R.id.fullBtn).performClick()
        val video = started.nextStartedActivity
        assertEquals(FullScreenVideoActivity::class.java.name, video.component!!.className)
        assertEquals("https://videos.newsapp.example/shoot.mp4", video.getStringExtra("videoUrl"))

        waitUntil("the ad row") { text(row(rv, 4), R.id.advertisement_title) == "Sri Balaji Jewellers" }
        // The ad's link opens as a view intent on the ad's website.
        row(rv, 4).findViewById<View>(R.id.urls).performClick()
        val link = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://ads.newsapp.example/balaji", link.dataString)
        // The ad share text puts the app link, a prompt and the ad's website on separate lines.
        row(rv, 4).findViewById<View>(R.id.shareAdvertisement).performClick()
        val adShare = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://newsapp.example/openApp\nvisit our website:\n https://ads.newsapp.example/balaji",
            adShare.getStringExtra(Intent.EXTRA_TEXT))

        // Reloading from a row, like pull-to-refresh, returns to page 1 with a toast and pages
        // forward from there.
        row(rv, 9)
        waitUntil("the last page") { rv.adapter!!.itemCount == 12 }
        row(rv, 0).findViewById<View>(R.id.reload).performClick()
        assertEquals("reloading..", ShadowToast.getTextOfLatestToast())
        waitUntil("page 1 again") { rv.adapter!!.itemCount >= 5 && text(row(rv, 0), R.id.title) == firstPage[0] }
        row(rv, 4)
        waitUntil("page 2 again") { rv.adapter!!.itemCount == 10 }
    }
}
