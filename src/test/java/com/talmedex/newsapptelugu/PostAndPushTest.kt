/*
 * Exercises the post news form and the push sender against the shared stub server. The post tests
 * set an identity, either by writing UserPrefs or by logging in. They fill the form, answer the
 * media picker with bytes served by a shadow content resolver, and submit. They then poll the
 * server's breaking feed until their own title comes first, and check what it stored. Titles carry
 * System.nanoTime, so a run never matches an article another test posted. The failure test points
 * newsapp.server at a port nothing listens on, and restores it in finally because other tests read
 * the same property.
 */
package com.talmedex.newsapptelugu

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.talmedex.newsapptelugu.ui.LoginActivity
import com.talmedex.newsapptelugu.ui.PostNewsActivity
import com.talmedex.newsapptelugu.ui.PushNotificationsActivity
import com.talmedex.newsapptelugu.ui.bottomSheet.MyBottomSheetFragment
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.URL
import java.time.Duration

/** Jobs 13 (post news, uploads through the storage stand-in) and 14 (send a push). */
@RunWith(RobolectricTestRunner::class)
class PostAndPushTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun server() {
        StubServer.url
    }

    @Test
    fun ownerPostsArticleWithImageAndItLeadsTheFeed() {
        // commit writes this identity before the form reads it during setup.
        app.getSharedPreferences("UserPrefs", 0).edit().putString("name", "Ravi Owner")
            .putString("uid", "u-owner-0001").putString("userType", "owner").commit()
        val post = Robolectric.buildActivity(PostNewsActivity::class.java).setup().get()
        val title = "Owner story ${System.nanoTime()}"
        // Spinner positions go in by index, so the national category and vikarabad district
        // asserted below depend on the order of both spinners' entries.
        fill(post, title, category = 2, district = 2)
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        // The picked Uri resolves to these five bytes, which the uploaded file must give back
        // unchanged.
        pick(post, R.id.addImage, "image/*", Uri.parse("content://test.media/photo.jpg"), bytes)
        post.findViewById<View>(R.id.submitBtn).performClick()
        // Waits for the screen to finish, which is the sign the submit went through.
        assertTrue(waitUntil { post.isFinishing })
        assertEquals("Article submitted to MERUPU News", ShadowToast.getTextOfLatestToast())
        val first = firstInFeed(title)
        assertEquals("Ravi Owner", first.getString("author"))
        assertEquals("national", first.getString("category"))
        assertEquals("vikarabad", first.getString("district"))
        // source holds the place text typed in fill; an image-only post stores an empty videoUrl.
        assertEquals("Karimnagar", first.getString("source"))
        assertEquals("", first.getString("videoUrl"))
        // The image url points under the stub server's storage path, and downloading it must
        // return the picked bytes.
        assertTrue(first.getString("url").startsWith(StubServer.url + "storage/images/"))
        assertArrayEquals(bytes, URL(first.getString("url")).readBytes())
    }

    @Test
    fun adminPostsVideoWithTokenAndItLeadsTheFeed() {
        // Logs in through LoginActivity instead of writing UserPrefs, so the admin identity comes
        // from the login flow.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.email.setText("admin@newsapp.example")
        login.binding.password.setText("admin12345")
        login.binding.loginBtn.performClick()
        assertTrue(waitUntil { login.isFinishing })
        val post = Robolectric.buildActivity(PostNewsActivity::class.java).setup().get()
        // After an admin login the reporter name field is disabled, and the stored author is the
        // logged-in user's name.
        assertFalse(post.findViewById<View>(R.id.reporterName).isEnabled)
        val title = "Admin story ${System.nanoTime()}"
        fill(post, title, category = 0, district = 0)
        val bytes = byteArrayOf(9, 8, 7)
        pick(post, R.id.addVideo, "video/*", Uri.parse("content://test.media/clip.mp4"), bytes)
        post.findViewById<View>(R.id.submitBtn).performClick()
        assertTrue(waitUntil { post.isFinishing })
        val first = firstInFeed(title)
        assertEquals("Anitha Admin", first.getString("author"))
        // A video-only post stores an empty url and a videoUrl that serves the picked bytes.
        assertEquals("", first.getString("url"))
        assertArrayEquals(bytes, URL(first.getString("videoUrl")).readBytes())
    }

    @Test
    fun failedUploadTakesTheDialogDownAndSaysSo() {
        app.getSharedPreferences("UserPrefs", 0).edit().putString("name", "Ravi Owner").putString("userType", "owner").commit()
        val post = Robolectric.buildActivity(PostNewsActivity::class.java).setup().get()
        fill(post, "Lost story", category = 1, district = 1)
        pick(post, R.id.addImage, "image/*", Uri.parse("content://test.media/lost.jpg"), byteArrayOf(1))
        // The network is gone: nothing listens where storage uploads go.
        System.setProperty("newsapp.server", "http://127.0.0.1:1/")
        try {
            post.findViewById<View>(R.id.submitBtn).performClick()
            // Waits for the error toast; the progress dialog shown for the upload must be
            // dismissed as well.
            assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong." })
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // Restored in finally, so later tests reach the stub server even if an assertion above
            // fails.
            System.setProperty("newsapp.server", StubServer.url)
        }
    }

    @Test
    fun postFormLimitsLengthRequiresFieldsAndEditorCopies() {
        val post = Robolectric.buildActivity(PostNewsActivity::class.java).setup().get()
        val des = post.findViewById<EditText>(R.id.newsDes)
        // One character over the limit: the counter reads "441 /440", and submit refuses with the
        // length toast even though the other fields are empty.
        des.setText("x".repeat(441))
        assertEquals("441 /440", post.findViewById<TextView>(R.id.charCounter).text.toString())
        post.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals("Maximum 440 characters are allowed!", ShadowToast.getTextOfLatestToast())
        // At exactly 440 the length check passes; the empty title and missing media then trigger
        // the required-fields toast.
        des.setText("x".repeat(440))
        post.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals("All fields required and at least one of image or video is required!", ShadowToast.getTextOfLatestToast())

        // idle runs the fragment transaction, so the bottom sheet's view exists before it is
        // looked up.
        post.findViewById<View>(R.id.openEditor).performClick()
        idle()
        // single fails if the sheet is missing or added twice.
        val sheet = post.supportFragmentManager.fragments.filterIsInstance<MyBottomSheetFragment>().single().requireView()
        sheet.findViewById<EditText>(R.id.newsDes).setText("draft text")
        // Copy puts the sheet's text on the clipboard, not the form's.
        sheet.findViewById<View>(R.id.copyTxt).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("draft text", clip.getItemAt(0).text.toString())
        assertEquals("Text copied.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pushNeedsBothFieldsThenSendsToTheTopic() {
        val push = Robolectric.buildActivity(PushNotificationsActivity::class.java).setup().get()
        push.findViewById<EditText>(R.id.notTit).setText("Flood alert")
        // Only the title is set, so the send is refused.
        push.findViewById<View>(R.id.sendNot).performClick()
        assertEquals("Both fields are required!", ShadowToast.getTextOfLatestToast())
        val message = "Roads closed ${System.nanoTime()}"
        push.findViewById<EditText>(R.id.notDes).setText(message)
        push.findViewById<View>(R.id.sendNot).performClick()
        assertTrue(waitUntil { push.isFinishing })
        assertEquals("Notification sent Successfully!", ShadowToast.getTextOfLatestToast())
        // Reads back the messages the stub server recorded at fcm/send; the newest is last in the
        // array.
        val sent = JSONObject(URL(StubServer.url + "fcm/send").readText()).getJSONArray("messages")
        val last = sent.getJSONObject(sent.length() - 1)
        // Sent to the breaking topic, with the title and the description under data as title and
        // message.
        assertEquals("/topics/breaking", last.getString("to"))
        assertEquals("Flood alert", last.getJSONObject("data").getString("title"))
        assertEquals(message, last.getJSONObject("data").getString("message"))
    }

    private fun fill(post: PostNewsActivity, title: String, category: Int, district: Int) {
        post.findViewById<EditText>(R.id.newsTitle).setText(title)
        post.findViewById<EditText>(R.id.newsDes).setText("Story text for $title")
        post.findViewById<EditText>(R.id.place).setText("Karimnagar")
        // Robolectric's own spinner selection reports no selected view; the real one lays it out.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            post.findViewById<Spinner>(R.id.spinner).setSelection(category)
            post.findViewById<Spinner>(R.id.spinner2).setSelection(district)
            // Idles while the real-selection flag is still set, so the spinners lay out their
            // selected views.
            idle()
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /** Answers the picker the button starts with a content Uri whose bytes the resolver serves. */
    private fun pick(post: PostNewsActivity, button: Int, type: String, uri: Uri, bytes: ByteArray) {
        // Registers the bytes before the click, so the screen can open the Uri as soon as the
        // result arrives.
        shadowOf(post.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        post.findViewById<View>(button).performClick()
        // The button must start a GET_CONTENT picker for the given MIME type; the result is then
        // delivered straight back, as if the user had picked uri.
        val request = shadowOf(post).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        assertEquals(type, request.type)
        shadowOf(post).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun firstInFeed(title: String): JSONObject {
        var first = JSONObject()
        assertTrue(waitUntil {
            // Reads docs[0] of the breaking feed each round and keeps it in first, so the caller
            // gets the row that matched.
            first = JSONObject(URL(StubServer.url + "api/news/breaking").readText()).getJSONArray("docs").getJSONObject(0)
            first.getString("title") == title
        })
        return first
    }

    /**
     * Runs only the tasks already due, without advancing the looper clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls like Feeds.waitUntil but returns false instead of throwing, so callers wrap it in
     * assertTrue.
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
