/*
 * Drives sign-up, sign-in, the account tab and its info screens end to end against the stub
 * server, checking toasts, started intents, stored preferences and view visibility. accountTab
 * starts MainActivity and switches to the account fragment. waitUntil and idle advance the main
 * looper so asynchronous results reach the UI. Robolectric records startActivity calls, so the
 * tests pop nextStartedActivity and build target activities themselves when needed. The UserPrefs
 * preference file is the shared state linking login, the account tab and logout.
 */
package com.talmedex.newsapptelugu

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talmedex.newsapptelugu.ui.LoginActivity
import com.talmedex.newsapptelugu.ui.MerupuDashboard
import com.talmedex.newsapptelugu.ui.PostNewsActivity
import com.talmedex.newsapptelugu.ui.PushNotificationsActivity
import com.talmedex.newsapptelugu.ui.SignupActivity
import com.talmedex.newsapptelugu.ui.fragment.AccountFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 11 (sign up), 12 (sign in / out) and 20 (info screens) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AccountFlowsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A getter, so every use fetches the preferences again and reads their current contents.
     */
    private val prefs get() = app.getSharedPreferences("UserPrefs", 0)

    @Before
    fun server() {
        // Evaluated before every test only for its effect on StubServer; the value is discarded.
        StubServer.url
    }

    @Test
    fun signupChecksFieldsThenRegistersAndLogsIn() {
        val signup = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        // Fills all four fields, clicks create and returns the newest toast; if a click raises no
        // toast, this returns whatever was toasted before.
        fun submit(name: String, email: String, password: String, confirm: String): String? {
            signup.binding.name.setText(name)
            signup.binding.email.setText(email)
            signup.binding.password.setText(password)
            signup.binding.passwordCnf.setText(confirm)
            signup.binding.createAccountBtn.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // A nanoTime-based address keeps each run from colliding with an account registered by an
        // earlier run.
        val email = "new${System.nanoTime()}@newsapp.example"
        // The checks run in order: an empty confirmation is reported before a mismatch, and a
        // mismatch before length. For example, "secret1" has 7 characters and fails the
        // 8-character rule.
        assertEquals("fields can't be empty", submit("Sita", email, "secret12", ""))
        assertEquals("password do not matches", submit("Sita", email, "secret12", "secret13"))
        assertEquals("password must be of 8 characters ", submit("Sita", email, "secret1", "secret1"))
        // Registration answers asynchronously, so the test waits for the activity to finish before
        // reading the toast.
        submit("Sita", email, "secret12", "secret12")
        assertTrue(waitUntil { signup.isFinishing })
        assertEquals("Successfully registered. Please login..", ShadowToast.getTextOfLatestToast())
        // The login made with the new account succeeds.
        assertTrue(waitUntil { signup.viewModel.newsEvent.value is com.talmedex.newsapptelugu.ui.NewsViewModel.NewsEvent.LoginSuccess })
    }

    @Test
    fun signInFillsAccountTabAndLogoutClearsIt() {
        val (main, account) = accountTab()
        val v = account.requireView()
        v.findViewById<View>(R.id.signUpButton).performClick()
        // Reading nextStartedActivity removes that intent, so the sign-in click's intent is the
        // next one read.
        assertEquals(SignupActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)
        v.findViewById<View>(R.id.signInButton).performClick()
        val toLogin = shadowOf(main.get()).nextStartedActivity
        // Pausing main as if LoginActivity covered it lets the later resume refresh the tab.
        main.pause()
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.binding.email.setText("owner@newsapp.example")
        login.binding.password.setText("wrong-password")
        login.binding.loginBtn.performClick()
        // A wrong password must surface the server's message with an "Error: " prefix.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Error: Invalid email or password" })
        login.binding.password.setText("owner12345")
        login.binding.loginBtn.performClick()
        assertTrue(waitUntil { login.isFinishing })
        // All five profile fields are stored exactly as given; the token is removed from the
        // comparison and only checked to be non-empty, since its value varies.
        val stored = prefs.all
        assertEquals(
            mapOf("name" to "Ravi Owner", "email" to "owner@newsapp.example", "uid" to "u-owner-0001",
                "userType" to "owner", "password" to "owner12345"),
            stored - "token"
        )
        assertFalse((stored["token"] as String).isEmpty())

        // Resuming and idling lets the account fragment redraw from the stored profile.
        main.resume()
        idle()
        assertEquals("Ravi Owner", v.findViewById<TextView>(R.id.nameTextView).text.toString())
        assertEquals("owner@newsapp.example", v.findViewById<TextView>(R.id.emailTextView).text.toString())
        assertEquals("UID: u-owner-0001", v.findViewById<TextView>(R.id.userId).text.toString())
        val visible = { id: Int -> v.findViewById<View>(id).visibility == View.VISIBLE }
        // An owner sees all four owner actions and no sign-in button.
        assertTrue(listOf(R.id.reporterPost, R.id.sendNotificationBtn, R.id.adminPanel, R.id.logOutBtn).all(visible))
        assertFalse(visible(R.id.signInButton))
        v.findViewById<View>(R.id.reporterPost).performClick()
        assertEquals(PostNewsActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)
        v.findViewById<View>(R.id.sendNotificationBtn).performClick()
        assertEquals(PushNotificationsActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)

        // Logout asks for confirmation first; the positive button of the newest dialog confirms
        // it.
        v.findViewById<View>(R.id.logOutBtn).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Logout empties UserPrefs completely, not just the token.
        assertTrue(prefs.all.isEmpty())
        assertTrue(visible(R.id.signInButton) && visible(R.id.signUpButton))
        assertFalse(listOf(R.id.nameTextView, R.id.reporterPost, R.id.sendNotificationBtn, R.id.adminPanel, R.id.logOutBtn).any(visible))
    }

    @Test
    fun infoScreensShareRateAndOwnerOnlyAdminPanel() {
        // Seeds an owner profile with commit, so it is on disk before the tab reads it, with no
        // login round trip.
        prefs.edit().putString("name", "Ravi Owner").putString("email", "owner@newsapp.example")
            .putString("uid", "u-owner-0001").putString("userType", "owner").putString("password", "owner12345").commit()
        val (main, account) = accountTab()
        val v = account.requireView()
        // Clicks a view and pops the intent it started; the result is null if the click started
        // nothing.
        val started = { id: Int -> v.findViewById<View>(id).performClick(); shadowOf(main.get()).nextStartedActivity }
        // Each info screen is built from its intent and must inflate some content.
        for (id in listOf(R.id.contact, R.id.privacy, R.id.terms)) {
            val intent = started(id)
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
            assertTrue(screen.findViewById<ViewGroup>(android.R.id.content).childCount > 0)
        }

        // Sharing wraps a send intent in a chooser; the wrapped text must contain the store page
        // link.
        val share = started(R.id.shareApp)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=com.talmedex.merupunews.prod"))

        val store = started(R.id.rateApp)
        // The first attempt targets the store app's package with a market URI.
        assertEquals("com.android.vending", store.`package`)
        assertEquals("market://details?id=com.talmedex.merupunews.prod", store.dataString)
        // Without the store app the browser opens the store page.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.talmedex.merupunews.prod"))
        // With only a browser registered for the web URL and activity checks on, starting the
        // store intent finds no handler. This makes the rate button take its web fallback.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" }
        })
        shadowOf(app).checkActivities(true)
        assertEquals(web.dataString, started(R.id.rateApp).dataString)
        // Checks are turned off again so later starts in this test are simply recorded.
        shadowOf(app).checkActivities(false)

        val panel = started(R.id.adminPanel)
        assertEquals(MerupuDashboard::class.java.name, panel.component?.className)
        // The sign-in goes as a form post, so the password stays out of the URL.
        assertEquals("https://dashboard-host.example/admin/app/signin", panel.getStringExtra("url"))
        // The form body is URL-encoded; for example, "@" in the email becomes %40.
        assertEquals("email=owner%40newsapp.example&password=owner12345", panel.getStringExtra("postData"))
        val dashboard = Robolectric.buildActivity(MerupuDashboard::class.java, panel).setup().get()
        // lastLoadedUrl stays null, so the dashboard did not open its page through loadUrl.
        assertNull(shadowOf(dashboard.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Switching to admin and cycling pause and resume shows the tab re-reads userType: admins
        // keep posting but lose the admin panel and notification button.
        prefs.edit().putString("userType", "admin").commit()
        main.pause().resume()
        idle()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.reporterPost).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.adminPanel).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.sendNotificationBtn).visibility)
    }

    /**
     * Selecting the navigation item swaps fragments asynchronously, so the helper polls until an
     * AccountFragment is resumed; on timeout assertTrue fails before the !! is reached.
     */
    private fun accountTab(): Pair<ActivityController<MainActivity>, AccountFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.fragment_account
        var account: AccountFragment? = null
        assertTrue(waitUntil {
            account = main.get().supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull()
            account?.isResumed == true
        })
        return main to account!!
    }

    /**
     * Runs every main-looper task due now without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 100 rounds, each advancing looper time by 100 ms and sleeping 50 ms of real time so
     * background threads progress. That is at most about 10 s of looper time. Returns false on
     * timeout so the caller's assert fails.
     */
    private fun waitUntil(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
