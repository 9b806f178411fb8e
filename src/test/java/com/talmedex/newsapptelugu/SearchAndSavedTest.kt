/*
 * Runs the search and saved-news screens end to end under Robolectric, starting from the launched
 * main activity and the local server StubServer runs. Each test reaches a screen the way a user
 * does, through bottom navigation, a click or a swipe. Robolectric only records started
 * activities, so each next activity is built from the intent the previous screen started. The
 * titles helper reads the row views actually laid out, so the tests can compare the on-screen
 * order with the adapter's list. Before checking, the tests call LauncherRun's idle, or waitFor
 * with a label and a condition.
 */
package com.talmedex.newsapptelugu

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talmedex.newsapptelugu.LauncherRun.idle
import com.talmedex.newsapptelugu.LauncherRun.waitFor
import com.talmedex.newsapptelugu.data.model.Articles
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.ui.MyNewsDetailsActivity
import com.talmedex.newsapptelugu.ui.NewsDetailsActivity
import com.talmedex.newsapptelugu.ui.NewsViewModel
import com.talmedex.newsapptelugu.ui.SearchActivity
import com.talmedex.newsapptelugu.ui.fragment.SavedNewsFragment
import com.talmedex.newsapptelugu.ui.fragment.SearchNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchAndSavedTest {

    /**
     * childCount counts attached child views, not adapter items, so rows not yet laid out are
     * missing from this list. Every row must hold a TextView with id title, or reading text
     * throws.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }

    // Job 9: the Search tab opens the search; typing is debounced into one news-search call; a result opens its URL; no URL toasts.
    @Test
    fun searchListsResultsAndOpensThem() {
        val main = LauncherRun.main()
        // Setting selectedItemId behaves like tapping the tab, so the navigation listener swaps in
        // the tab's fragment.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.fragment_category
        idle(300)
        // first throws NoSuchElementException if no SearchNewsFragment was added, so a broken tab
        // fails here rather than in a later lookup.
        val tab = main.supportFragmentManager.fragments.first { it is SearchNewsFragment }
        tab.requireView().findViewById<View>(R.id.etSearch).performClick()
        // The click only records an intent, and SearchActivity is built from exactly that intent,
        // with whatever extras the tab put in it.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val field = search.findViewById<TextView>(R.id.etSearch)
        val results = search.findViewById<RecyclerView>(R.id.rvBreakingNews)
        // Two queries 300 ms apart: the assertions below hold only if the first is dropped, so the
        // debounce delay must be longer than this idle.
        field.text = "hyderabad"
        idle(300)
        field.text = "cricket"
        // the first list shown must already be the last query's: the earlier one was never sent
        waitFor("results") { results.childCount > 0 }
        // The differ's currentList is the submitted data, and the !! makes a result without a
        // title fail here.
        val found = search.newsAdapter.differ.currentList.map { it.title!! }
        assertEquals(3, found.size)
        // The whole list is the failure message, so a failing run prints every title.
        assertTrue(found.toString(), found.all { it.contains("cricket", ignoreCase = true) })
        // The first data title must also be the first drawn row, which ties the binding order to
        // the list order.
        assertEquals(found.first(), titles(results).first())

        // The row click must start an activity whose URL_EXTRA is the article's address, and
        // NewsDetailsActivity, built from that intent, must load the same address in its WebView.
        results.getChildAt(0).performClick()
        val opened = shadowOf(search).nextStartedActivity
        assertEquals("https://crickettoday.example/series", opened.getStringExtra("URL_EXTRA"))
        val details = Robolectric.buildActivity(NewsDetailsActivity::class.java, opened).setup().get()
        assertEquals("https://crickettoday.example/series", shadowOf(details.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Submitting straight to the differ bypasses the network: an Articles with only a title is
        // a result with no URL.
        search.newsAdapter.differ.submitList(listOf(Articles(title = "Removed story")))
        waitFor("the url-less row") { titles(results) == listOf("Removed story") }
        // Drops the intents recorded so far, so the null check below sees only what this click
        // started.
        shadowOf(search).clearNextStartedActivities()
        results.getChildAt(0).performClick()
        assertNull(shadowOf(search).nextStartedActivity)
        assertEquals("seems like the publisher has removed the article.", ShadowToast.getTextOfLatestToast())
    }

    // Job 10: a saved article is listed on the Saved tab, opens in MyNewsDetailsActivity, and a swipe deletes it with Undo.
    @Test
    fun savedArticlesOpenAndSwipeDeleteWithUndo() {
        val main = LauncherRun.main()
        val article = NewsResponseX("s1", "Bonalu festival begins", "Processions across the city.", "S. Rao", "Hyderabad",
            "https://images.newsapp.example/s1.jpg", "", "2023-08-17T17:40:57.908+00:00")
        // The ViewModel is taken from the activity, so this is the instance the Saved tab's
        // fragment shares, as AppStartTest checks.
        ViewModelProvider(main)[NewsViewModel::class.java].saveNews(article)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.fragment_saved
        val saved = main.supportFragmentManager.fragments.first { it is SavedNewsFragment }.requireView()
        val list = saved.findViewById<RecyclerView>(R.id.savedRV)
        waitFor("the saved row") { list.childCount == 1 }
        assertEquals(listOf("Bonalu festival begins"), titles(list))

        list.getChildAt(0).performClick()
        val details = Robolectric.buildActivity(MyNewsDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Bonalu festival begins", details.findViewById<TextView>(R.id.title).text.toString())
        // The details screen adds the "Reporter: " prefix to the saved author.
        assertEquals("Reporter: S. Rao", details.findViewById<TextView>(R.id.author).text.toString())
        assertEquals("Processions across the city.", details.findViewById<TextView>(R.id.description).text.toString())

        // Every touch uses the vertical middle of the first row, so the whole gesture stays on
        // that row.
        val y = list.getChildAt(0).run { top + height / 2f }
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        // Ten moves 10 ms apart, each a tenth of the list width further right. For a 320 px list,
        // x goes 42, 74, up to 330, a full-width rightward drag.
        for (i in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10f + i * list.width / 10f, y, 0))
        // UP comes at t + 110, after the last move at t + 100, and past the right edge, so the
        // list sees a finished swipe and not a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 10f + list.width, y, 0))
        // itemCount is the adapter's count, so this waits for the row's data to go, not just for
        // the view to slide out.
        waitFor("the deletion") { list.adapter!!.itemCount == 0 }
        assertEquals("Article deleted", main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // The Snackbar is found by the Material library's own view ids. Clicking its action must
        // restore the deleted title.
        main.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        waitFor("the undo") { titles(list) == listOf("Bonalu festival begins") }
    }
}
