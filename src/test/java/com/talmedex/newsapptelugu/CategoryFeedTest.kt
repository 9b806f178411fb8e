/*
 * Tests MyCategoryActivity opened with different "query" extras. These cover local news from
 * districts chosen on DistrictPreferenceActivity, a named category and a single district, plus
 * custom backends for failing, video and bare ads. open builds the screen from the extras and
 * waits until its pagination spinner is hidden; feed returns only the activity, and titles reads
 * every row's title. The seeded server is swapped in before each test and the shared one restored
 * after.
 */
package com.talmedex.newsapptelugu

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.talmedex.newsapptelugu.Feeds.pullToRefresh
import com.talmedex.newsapptelugu.Feeds.row
import com.talmedex.newsapptelugu.Feeds.text
import com.talmedex.newsapptelugu.Feeds.waitUntil
import com.talmedex.newsapptelugu.Feeds.withBackend
import com.talmedex.newsapptelugu.ui.DistrictPreferenceActivity
import com.talmedex.newsapptelugu.ui.MyCategoryActivity
import com.talmedex.newsapptelugu.ui.NewsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 7: MyCategoryActivity's feeds (a category, the saved local districts, one district). */
@RunWith(RobolectricTestRunner::class)
class CategoryFeedTest {
    @Before
    fun server() = Feeds.useSeededServer()

    @After
    fun shared() = Feeds.useSharedServer()

    private fun open(vararg extras: Pair<String, String>): ActivityController<MyCategoryActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyCategoryActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val screen = Robolectric.buildActivity(MyCategoryActivity::class.java, intent).setup()
        // A hidden spinner only means the first load ended; tests still wait on item counts where
        // paging matters.
        waitUntil("the feed") { screen.get().findViewById<View>(R.id.paginationProgressBar).visibility != View.VISIBLE }
        return screen
    }

    private fun feed(vararg extras: Pair<String, String>) = open(*extras).get()

    private fun titles(screen: MyCategoryActivity): List<String> {
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        // Reads the title at every adapter position, in order.
        return (0 until rv.adapter!!.itemCount).map { text(row(rv, it), R.id.title) }
    }

    @Test
    fun localNewsPagesAdsPagingRefreshAndSave() {
        val prefs = Robolectric.buildActivity(DistrictPreferenceActivity::class.java).setup().get()
        val chips = prefs.findViewById<ChipGroup>(R.id.chipGroup)
        // Each chip label is split at the dash and its first part compared, so only the four named
        // districts are checked before submitting.
        for (i in 0 until chips.childCount) (chips.getChildAt(i) as Chip).apply {
            if (text.split("—")[0] in listOf("Hyderabad", "Warangal", "Karimnagar", "Khammam")) isChecked = true
        }
        prefs.findViewById<View>(R.id.submitPref).performClick()

        // The "local News" query shows articles from the chosen districts.
        val screen = feed("query" to "local News")
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        waitUntil("page 1") { rv.adapter!!.itemCount == 5 }
        assertEquals(listOf("Hyderabad metro adds late-night trains", "Heavy rain alert for Warangal",
            "Karimnagar team wins state cricket cup", "Khammam farmers get new cold storage"),
            (0..3).map { text(row(rv, it), R.id.title) })
        waitUntil("the ad row") { text(row(rv, 4), R.id.advertisement_title) == "Sri Balaji Jewellers" }
        // Page 2 adds a single article here: 5 + 1 = 6 rows.
        waitUntil("page 2") { rv.adapter!!.itemCount == 6 }
        assertEquals("Telangana cabinet approves new district roads", text(row(rv, 5), R.id.title))

        pullToRefresh(screen.findViewById(R.id.swipeRefresh))
        // This screen's refresh toast text differs from the News tab's.
        assertEquals("Feed Refreshed!", ShadowToast.getTextOfLatestToast())
        // Runs twice, first after the pull-to-refresh and then after tapping reload on the top
        // row; both must restart at page 1 and reach 6 rows again.
        for (reload in listOf(false, true)) {
            if (reload) row(rv, 0).findViewById<View>(R.id.reload).performClick()
            waitUntil("page 1 again") { rv.adapter!!.itemCount >= 5 && text(row(rv, 0), R.id.title) == "Hyderabad metro adds late-night trains" }
            row(rv, 4)
            waitUntil("page 2 again") { rv.adapter!!.itemCount == 6 }
        }

        row(rv, 0).findViewById<View>(R.id.saveBtn).performClick()
        var saved = emptyList<String?>()
        ViewModelProvider(screen)[NewsViewModel::class.java].getSavedNews().observeForever { saved = it.map { a -> a.title } }
        waitUntil("the saved article") { "Hyderabad metro adds late-night trains" in saved }
    }

    @Test
    fun categoryAndDistrictFeedsAndNoDataView() {
        val sports = feed("query" to "sports")
        // A category with results shows the query as its heading and hides the no-data view.
        assertEquals("sports", sports.findViewById<TextView>(R.id.cat).text.toString())
        assertEquals(listOf("Karimnagar team wins state cricket cup"), titles(sports))
        assertEquals(View.GONE, sports.findViewById<View>(R.id.noDataAvailable).visibility)

        // The "educational" query is headed "study - jobs" and, with no articles, shows the
        // no-data view.
        val study = feed("query" to "educational")
        assertEquals("study - jobs", study.findViewById<TextView>(R.id.cat).text.toString())
        assertEquals(View.VISIBLE, study.findViewById<View>(R.id.noDataAvailable).visibility)

        // District feeds read the district from "districtName" under a fixed heading; a district
        // with no articles shows the no-data view.
        val district = feed("query" to "district", "districtName" to "medchal")
        assertEquals("District News", district.findViewById<TextView>(R.id.cat).text.toString())
        assertEquals(listOf("Chain snatching gang held in Medchal"), titles(district))
        assertEquals(View.VISIBLE, feed("query" to "district", "districtName" to "adilabad").findViewById<View>(R.id.noDataAvailable).visibility)

        // Back on the feed (as from the full-screen video), the visible video row plays again.
        val video = open("query" to "district", "districtName" to "ranga reddy")
        // Waits until the view model's advertisementPageNumber is 2, after which row 0 holds a
        // bound player.
        waitUntil("the ads") { ViewModelProvider(video.get())[NewsViewModel::class.java].advertisementPageNumber == 2 }
        val rv = video.get().findViewById<RecyclerView>(R.id.rv)
        val player = row(rv, 0).findViewById<StyledPlayerView>(R.id.item_video_exoplayer).player!!
        // Pausing and resuming the screen must leave the visible row's player set to play.
        video.pause().resume()
        assertTrue(player.playWhenReady)

        // A refresh binds the row again, and the player that the new one replaces is released.
        pullToRefresh(video.get().findViewById(R.id.swipeRefresh))
        // Identity comparison: the row must now hold a different player object.
        waitUntil("a new player") { row(rv, 0).findViewById<StyledPlayerView>(R.id.item_video_exoplayer).player !== player }
        // Reads the player's private playerReleased field by reflection, since the Player
        // interface has no released flag.
        assertTrue(player.javaClass.getDeclaredField("playerReleased").apply { isAccessible = true }.getBoolean(player))
    }

    @Test
    fun failedAdsLeaveNoAdSlot() = withBackend({ path -> if (path.endsWith("ads")) 500 to "" else 200 to Feeds.news(4) }) {
        val rv = feed("query" to "crime").findViewById<RecyclerView>(R.id.rv)
        waitUntil("the error toast") { ShadowToast.getTextOfLatestToast() == "Error: unknown error" }
        assertEquals(4, rv.adapter!!.itemCount)
        assertEquals("News 4", text(row(rv, 3), R.id.title))
    }

    @Test
    fun videoAndBareAdsAndATimeWithoutMilliseconds() = withBackend({ path ->
        when {
            path.endsWith("ads") -> 200 to Feeds.ads()
            path.endsWith("ad-frame") -> 200 to Feeds.frame
            else -> 200 to Feeds.news(8) { if (it == 1) "2024-05-01T10:00:00Z" else null }
        }
    }) {
        val screen = feed("query" to "crime")
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        // Ten rows: eight articles plus two ad rows, the last one titled "Bare ad".
        waitUntil("the ad rows") { rv.adapter!!.itemCount == 10 }
        assertEquals("01/05/2024", text(row(rv, 0), R.id.publishedAt))
        assertEquals("Bare ad", text(row(rv, 9), R.id.advertisement_title))

        // Row 4 is the video ad; its share intent must carry a stream.
        row(rv, 4).findViewById<View>(R.id.shareAdvertisement).performClick()
        waitUntil("the share sheet") { shadowOf(screen).peekNextStartedActivity() != null }
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
