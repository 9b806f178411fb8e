/*
 * Tests the app shell from launch onwards: the timed splash, the offline snackbar and its retry,
 * the first-run guide, the home pager's tabs and bars, and back navigation. Each test reaches
 * MainActivity through LauncherRun, which passes through the splash. It then advances the main
 * looper by fixed amounts, so timed steps fire at known points. Timings sit on both sides of a
 * boundary, like 900 then 100 ms for the one-second splash, so a step that fires early or late
 * fails.
 */
package com.talmedex.newsapptelugu

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.talmedex.newsapptelugu.LauncherRun.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    // Job 1, online: one second of splash, then MainActivity with its four bottom tabs.
    @Test
    fun launchOnlineOpensMainWithFourTabs() {
        val splash = shadowOf(LauncherRun.splash())
        // At 900 ms nothing has started; peek leaves the queue intact, so the read 100 ms later
        // still finds the intent.
        idle(900)
        assertNull(splash.peekNextStartedActivity())
        idle(100)
        val main = splash.nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val menu = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
            .findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        assertEquals(listOf("Home", "Search", "Saved", "Account"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
    }

    // Job 1, offline: the snackbar with Retry; Retry once back online goes on to MainActivity.
    @Test
    fun launchOfflineOffersRetry() {
        // Keeps the current network info so it can be restored before Retry; clearing the active
        // network makes the splash see no connection.
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        cm.setActiveNetworkInfo(null)
        val splash = LauncherRun.splash()
        // 1500 ms is past the one-second splash, so no started activity shows the offline path
        // held the hand-off back.
        idle(1500)
        assertNull(shadowOf(splash).nextStartedActivity)
        // The snackbar's text and action views are found by the Material library's own ids.
        val text = splash.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        assertTrue(text, text.startsWith("No internet connection"))
        val retry = splash.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Retry", retry.text.toString())
        cm.setActiveNetworkInfo(online)
        // Retry checks the connection again; with the network back, MainActivity starts within the
        // next second.
        retry.performClick()
        idle(1000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    // Job 2: the guide shows on the first open only; its button hides it and stores isFirstOpen=false.
    @Test
    fun firstRunGuideShowsOnce() {
        val first = LauncherRun.main()
        val guide = first.findViewById<View>(R.id.guide)
        assertEquals(View.VISIBLE, guide.visibility)
        // The button hides the guide and writes isFirstOpen=false; the second main() launch reads
        // it, so the guide stays gone.
        first.findViewById<View>(R.id.button).performClick()
        assertEquals(View.GONE, guide.visibility)
        assertFalse(app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getBoolean("isFirstOpen", true))
        assertEquals(View.GONE, LauncherRun.main().findViewById<View>(R.id.guide).visibility)
    }

    // Job 3: Categories / News / Specials, opening on News; bottom bar only on Categories, tab bar hidden on Specials.
    @Test
    fun homePagerTabsDriveTheBars() {
        val main = LauncherRun.main()
        idle(500)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        val bottomBar = main.findViewById<View>(R.id.bottomBar)
        assertEquals(listOf("Categories", "News", "Specials"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The home pager opens on item 1, News, with the bottom bar hidden.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewpagerF).currentItem)
        assertEquals(View.GONE, bottomBar.visibility)
        // visibility of (bottom bar, tab bar) after selecting each tab
        val bars = listOf(View.VISIBLE to View.VISIBLE, View.GONE to View.VISIBLE, View.GONE to View.GONE)
        // Going back to 0 after 1 checks that the bottom bar comes back, not only that it shows at
        // first.
        for (i in listOf(0, 1, 0, 2)) {
            tabs.getTabAt(i)!!.select()
            idle(500)
            assertEquals("tab $i", bars[i], bottomBar.visibility to tabs.visibility)
        }
    }

    // Job 21: back on tabs 1-3 returns to tab 0; on tab 0 only a second back within 2 s exits.
    @Test
    fun backReturnsHomeThenNeedsTwoPresses() {
        val main = LauncherRun.main()
        // viewPager is the pager behind the bottom navigation, separate from viewpagerF, the home
        // tab pager.
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Bottom items map to pages 1-3; after each one, back must return to page 0 without
        // finishing.
        for ((item, page) in listOf(R.id.fragment_category to 1, R.id.fragment_saved to 2, R.id.fragment_account to 3)) {
            nav.selectedItemId = item
            idle(300)
            assertEquals(page, pager.currentItem)
            main.onBackPressed()
            idle(300)
            assertEquals(0, pager.currentItem)
            assertFalse(main.isFinishing)
        }
        // On page 0 the first press only toasts; 2100 ms later the window has lapsed, so the next
        // press opens a new window instead of exiting.
        main.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        idle(2100)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // 1900 ms is inside the 2 s window the previous press opened, so this press finishes the
        // activity.
        idle(1900)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
