/*
 * Starts the app the way a launcher would, and offers looper helpers to the shell tests. splash
 * resolves the MAIN/LAUNCHER activity from the manifest and builds it. main idles past the splash
 * delay and builds MainActivity from the intent the splash started.
 */
package com.talmedex.newsapptelugu

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app from its launcher activity as the shell tests need it, and polls for results. */
object LauncherRun {
    /** The launcher activity found through the manifest's MAIN/LAUNCHER intent, set up. */
    fun splash(): Activity {
        // Reads StubServer.url before the launcher activity is built.
        StubServer.url
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if no activity answers the launcher intent.
        val name = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch.setClassName(app, name)).setup().get()
    }

    /** The MainActivity the launcher hands over to after its one-second splash. */
    fun main(): MainActivity {
        // The idle inside also runs before nextStartedActivity is read, so the splash's one-second
        // hand-off has already fired.
        val next = shadowOf(splash()).also { idle(1000) }.nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper until [done] holds (network replies arrive on other threads), at most ~10 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        // At most 100 rounds of 50 ms looper time plus 50 ms real sleep, then the test fails,
        // naming what.
        repeat(100) {
            idle(50)
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }
}
