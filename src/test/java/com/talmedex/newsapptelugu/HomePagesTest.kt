/*
 * Launches the app through LauncherRun and checks two parts of the home screen. Each category card
 * on the first tab must start MyCategoryActivity with its query. The Specials tab must fill its
 * list from the backend, and a row's home button must jump back to the first tab. Tab switches and
 * network replies are asynchronous, so both tests advance the main looper with fixed idles or
 * polling.
 */
package com.talmedex.newsapptelugu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.talmedex.newsapptelugu.LauncherRun.idle
import com.talmedex.newsapptelugu.adapter.EventTikTokAdapter
import com.talmedex.newsapptelugu.ui.MyCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePagesTest {

    // Job 6: every category card opens MyCategoryActivity with its query.
    @Test
    fun categoryCardsOpenTheirFeeds() {
        val main = LauncherRun.main()
        // Selecting tab 0 and idling lets the pager build the categories page, so the cards exist
        // before they are looked up.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        idle(500)
        // Maps card id to expected query; the query doesn't always echo the id, e.g. political_cv
        // sends politics and study_cv sends educational.
        val cards = mapOf(R.id.telangana_cv to "telangana", R.id.ap_cv to "andhra pradesh", R.id.national_cv to "national",
            R.id.global_cv to "global", R.id.political_cv to "politics", R.id.cinema_cv to "cinema",
            R.id.business_cv to "business", R.id.sports_cv to "sports", R.id.crime_cv to "crime", R.id.health_cv to "health",
            R.id.lifestyle_cv to "lifestyle", R.id.study_cv to "educational", R.id.devotional_cv to "devotional",
            R.id.astro_cv to "astrology", R.id.weather_cv to "weather")
        for ((card, query) in cards) {
            main.findViewById<View>(card).performClick()
            // nextStartedActivity removes the intent it returns, so each round sees only the start
            // from its own click.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(MyCategoryActivity::class.java.name, started.component!!.className)
            assertEquals(query, started.getStringExtra("query"))
        }
    }

    // Job 8: the Specials tab lists the backend's events in EventTikTokAdapter; a row's home button goes to the first tab.
    @Test
    fun specialsListEventsAndHomeGoesToFirstTab() {
        val main = LauncherRun.main()
        val pager = main.findViewById<ViewPager2>(R.id.viewpagerF)
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val events = main.findViewById<RecyclerView>(R.id.rvEvents)
        // Polls until the adapter has rows, since the events come over the network.
        LauncherRun.waitFor("events") { (events.adapter?.itemCount ?: 0) > 0 }
        assertTrue(events.adapter is EventTikTokAdapter)
        assertEquals(4, events.adapter!!.itemCount)
        idle(300)
        assertEquals(2, pager.currentItem)
        // Uses the first laid-out child, present after the idle above; its home button must move
        // the pager back to item 0.
        events.getChildAt(0).findViewById<View>(R.id.homeBtn).performClick()
        idle(500)
        assertEquals(0, pager.currentItem)
    }
}
