/*
 * Drives the district preference screen and the local news selection screen through Robolectric,
 * checking what each click toasts, starts and stores. The preference test builds its screen twice
 * over the same shared preferences, so the second screen sees the set the first one saved. The
 * selection test clicks every district button it finds through the binding class's fields. It then
 * opens one district feed and polls the main looper until its rows arrive. StubServer.url is read
 * in @Before, before any screen is built.
 */
package com.talmedex.newsapptelugu

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.talmedex.newsapptelugu.databinding.ActivityLocalNewsSelectionBinding
import com.talmedex.newsapptelugu.ui.DistrictPreferenceActivity
import com.talmedex.newsapptelugu.ui.LocalNewsSelectionActivity
import com.talmedex.newsapptelugu.ui.MyCategoryActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 17 (district preference) and 18 (local news selection). */
@RunWith(RobolectricTestRunner::class)
class DistrictScreensTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A getter, so each read returns the set as stored at that moment; null means nothing has been
     * saved under selectedChipTexts yet.
     */
    private val saved get() = app.getSharedPreferences("MyDistrictSharedPref", 0).getStringSet("selectedChipTexts", null)

    @Before
    fun server() {
        StubServer.url
    }

    @Test
    fun preferenceNeedsOneDistrictSavesItAndChecksItAgain() {
        val first = Robolectric.buildActivity(DistrictPreferenceActivity::class.java).setup().get()
        val chips = chips(first)
        // The screen lays out one chip per district, 33 in all, and on a first run none of them
        // starts checked.
        assertEquals(33, chips.size)
        assertTrue(chips.none { it.isChecked })
        // With nothing checked, submit must only toast and leave the screen open.
        first.findViewById<View>(R.id.submitPref).performClick()
        assertEquals("At least one selection is required!", ShadowToast.getTextOfLatestToast())
        assertFalse(first.isFinishing)
        // Chip labels start with the district name and can carry more text after a dash (split off
        // below), so they are matched by prefix.
        chips.filter { it.text.startsWith("Ranga Reddy") || it.text.startsWith("Warangal") }.forEach { it.isChecked = true }
        first.findViewById<View>(R.id.submitPref).performClick()
        assertEquals("Selection saved successfully", ShadowToast.getTextOfLatestToast())
        // A first save hands over to MainActivity and finishes the screen.
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component?.className)
        assertTrue(first.isFinishing)
        // Stored keys are the lowercased district names alone, without the text after the dash.
        assertEquals(setOf("ranga reddy", "warangal"), saved)

        // A fresh screen reads the saved set back and checks the matching chips, in layout order.
        val again = Robolectric.buildActivity(DistrictPreferenceActivity::class.java).setup().get()
        val checked = chips(again).filter { it.isChecked }
        assertEquals(listOf("Ranga Reddy", "Warangal"), checked.map { it.text.split("—")[0] })
        // Unchecking Warangal and submitting again takes the update path: a different toast, the
        // screen finishes without starting MainActivity, and the stored set shrinks to one key.
        checked[1].isChecked = false
        again.findViewById<View>(R.id.submitPref).performClick()
        assertEquals("District preference updated.", ShadowToast.getTextOfLatestToast())
        assertTrue(again.isFinishing)
        assertNull(shadowOf(again).nextStartedActivity)
        assertEquals(setOf("ranga reddy"), saved)
    }

    @Test
    fun eachDistrictOpensItsFeedAndMyDistrictNewsNeedsAPreference() {
        val screen = Robolectric.buildActivity(LocalNewsSelectionActivity::class.java).setup().get()
        // The binding's public fields are its views, named after their ids; dropping
        // myDistrictNews leaves one field per district button.
        val districts = ActivityLocalNewsSelectionBinding::class.java.fields.map { it.name } - "myDistrictNews"
        assertEquals(33, districts.size)
        // Each button sends the key the preference screen stores and posts carry.
        val keys = screen.resources.getStringArray(R.array.districts).map { it.lowercase() }
        for (district in districts) {
            // Looks each id up by field name, so every field name must equal its id resource name
            // exactly.
            screen.findViewById<View>(screen.resources.getIdentifier(district, "id", screen.packageName)).performClick()
            val opened = shadowOf(screen).nextStartedActivity
            assertEquals(MyCategoryActivity::class.java.name, opened.component?.className)
            assertEquals("district", opened.getStringExtra("query"))
            // Matching removes spaces from each lowercased array entry: an entry "Ranga Reddy"
            // would pair with a button named rangareddy, while the extra must still hold "ranga
            // reddy" with its space. single fails if two entries collapse to the same name.
            assertEquals(keys.single { it.replace(" ", "") == district }, opened.getStringExtra("districtName"))
        }
        // Opens the Warangal feed directly, with the same extras a district button sends.
        val feed = Robolectric.buildActivity(MyCategoryActivity::class.java,
            Intent().putExtra("query", "district").putExtra("districtName", "warangal")).setup().get()
        // Each round advances the main looper 100 ms and sleeps 50 ms so the network reply can
        // land; once rows are present, the remaining rounds do nothing.
        repeat(100) {
            if (feed.dataList.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
        }
        assertTrue(feed.dataList.isNotEmpty())
        // Every row must belong to the requested district, so the feed is filtered by
        // districtName.
        assertTrue(feed.dataList.all { it.district == "warangal" })

        // Without the isDistrictsSelected flag, My district news sends the user to pick districts
        // first.
        screen.findViewById<View>(R.id.myDistrictNews).performClick()
        assertEquals(DistrictPreferenceActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // With the flag set, the same button opens the local feed instead.
        app.getSharedPreferences("MyPreferences", 0).edit().putBoolean("isDistrictsSelected", true).commit()
        screen.findViewById<View>(R.id.myDistrictNews).performClick()
        val local = shadowOf(screen).nextStartedActivity
        assertEquals(MyCategoryActivity::class.java.name, local.component?.className)
        assertEquals("local News", local.getStringExtra("query"))
    }

    /**
     * Every child of chipGroup is cast to Chip, so any other kind of child would throw here.
     */
    private fun chips(screen: DistrictPreferenceActivity): List<Chip> {
        val group = screen.findViewById<ChipGroup>(R.id.chipGroup)
        return (0 until group.childCount).map { group.getChildAt(it) as Chip }
    }
}
