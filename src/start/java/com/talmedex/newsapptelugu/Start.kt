/*
 * Robolectric only records startActivity instead of performing it. So the launcher activity is
 * resolved from the manifest and built, its looper is advanced until it has asked for the next
 * activity, and that recorded intent is built by hand into the second activity. Feed rows arrive
 * asynchronously, so the feed is then polled and laid out until rows carry titles.
 */
package com.talmedex.newsapptelugu

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Starts the app as Android does, here in Robolectric: the Application named in the manifest,
 * then the launcher activity through its MAIN/LAUNCHER intent, which hands over to MainActivity.
 * Prints the first feed titles MainActivity shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the package declares no launcher activity.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        launch.setClassName(app, launcher)
        println("Application: ${app.javaClass.name}; launcher: $launcher")
        val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<android.app.Activity>, launch).setup().get()
        // Advances the main looper one second so the splash screen's delayed hand-off runs; if it
        // schedules later than that, there is no started intent and building the next activity
        // fails.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        println("Started: ${main.javaClass.name}")
        var titles = emptyList<String>()
        // At most 100 rounds of 100 ms looper time plus 100 ms real sleep, about 20 s of wall
        // time; the real sleep gives background network threads time to deliver.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val feed = main.findViewById<RecyclerView>(R.id.rvBreakingNews) ?: continue
            // Measuring and laying out in a fixed 1080 by 1920 box makes the RecyclerView create
            // child rows, which nothing else would lay out here.
            feed.measure(0, 0)
            feed.layout(0, 0, 1080, 1920)
            // Rows without a title view, such as ads, are dropped by mapNotNull.
            titles = (0 until feed.childCount).mapNotNull { feed.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
            // Stops at the first pass that finds titles; if none does, the heading prints with an
            // empty list.
            if (titles.isNotEmpty()) break
        }
        println("Breaking news:")
        titles.forEach { println("  $it") }
    }
}
