/*
 * Collects helpers the feed tests share: pointing the app at a server through the newsapp.server
 * system property, polling the main looper, fetching laid-out rows and building JSON bodies. The
 * property has to be set before a screen's network services are built, and set back afterwards.
 * withBackend runs a throwaway HTTP server on a free port for backend states the stub server can't
 * produce. news and ads build the bodies it answers with.
 */
package com.talmedex.newsapptelugu

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** Servers, polling and row lookup shared by the feed tests. */
object Feeds {
    /** A stub server of the feed tests' own, so articles that other tests post can't shift the seeded feeds. */
    private val seeded: String by lazy { StubServer.start() }

    /** Call in @Before, before the app's Retrofit services are injected; [useSharedServer] in @After. */
    fun useSeededServer() {
        // Through by lazy, the first call starts the seeded server and later calls reuse its URL
        // for the rest of the run.
        System.setProperty("newsapp.server", seeded)
    }

    fun useSharedServer() {
        // Points the app back at the server the other tests share.
        System.setProperty("newsapp.server", StubServer.url)
    }

    /** Idles the main looper in short steps (network results arrive on it) until [ok], max ~10 s. */
    fun waitUntil(what: String, ok: () -> Boolean) {
        // Idles before each check, so ok first runs after 100 ms of looper time; after 100 failed
        // rounds it throws, naming what.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (ok()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Scrolls the feed to [pos] and returns that row once it is laid out. */
    fun row(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        // scrollToPosition only requests a layout, so the holder for pos exists only after the
        // looper has run it.
        waitUntil("row $pos") { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Runs [test] against a small backend that answers each path with [answer]'s status and body
     * (a backend state the seeded stub server never has).
     */
    fun withBackend(answer: (String) -> Pair<Int, String>, test: (HttpServer) -> Unit) {
        // Port 0 lets the system pick a free port, read back from backend.address below; a backlog
        // of 0 means the system default.
        val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One context at the root, so every path reaches answer, which is given only the path and
        // not the query string.
        backend.createContext("/") { ex ->
            val (status, body) = answer(ex.requestURI.path)
            val bytes = body.toByteArray()
            // Kotlin's toByteArray encodes UTF-8, and the length sent is the byte count, so
            // non-ASCII bodies are framed correctly.
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        backend.start()
        // The trailing slash matters, because ads appends paths such as ad-frame directly to this
        // value.
        System.setProperty("newsapp.server", "http://127.0.0.1:${backend.address.port}/")
        try {
            test(backend)
        } finally {
            // stop(0) in finally shuts the server down at once, even when the test throws.
            backend.stop(0)
        }
    }

    /** A page of backend news "News 1".."News n", each published at [publishedAt] (null: no time). */
    fun news(n: Int, publishedAt: (Int) -> String? = { null }): String = JSONObject().put("page", 1).put("hasNextPage", false)
        .put("docs", JSONArray((1..n).map { JSONObject().put("_id", "a$it").put("title", "News $it").putOpt("publishedAt", publishedAt(it)) }))
        .toString()

    /** A video ad (no image extension: [frame], at the backend's "ad-frame") and an ad with no resource. */
    fun ads(): String = """{"docs":[{"_id":"v1","advTitle":"Frame ad","advResourceUrl":"${System.getProperty("newsapp.server")}ad-frame"},""" +
        """{"_id":"v2","advTitle":"Bare ad"}]}"""

    /** A 1x1 BMP image; every byte is below 0x80, so it goes through a String body unchanged. */
    val frame = String(intArrayOf(0x42, 0x4D, 58, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0, 0, 40, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0,
        1, 0, 24, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x30, 0x60, 0x10, 0)
        .map { it.toByte() }.toByteArray(), Charsets.US_ASCII)

    /** Pulls [swipe] down: calls the listener the screen set on it. */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        // Reaches the private mListener field by reflection, since the layout offers no getter;
        // the cast throws if the screen set no listener.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Throws a null-pointer exception if row has no TextView with id.
     */
    fun text(row: View, id: Int): String = row.findViewById<android.widget.TextView>(id).text.toString()
}
