/*
 * Builds both repositories through AppModule's provider functions and checks each call's Resource
 * in four cases: the local server's seeded data, its error bodies, an unreachable server and a
 * device with no network. repositories sets the newsapp.server property only around the provider
 * calls.
 */
package com.talmedex.newsapptelugu.data.repository

import android.app.Application
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.talmedex.newsapptelugu.StubServer
import com.talmedex.newsapptelugu.data.model.PostArticle
import com.talmedex.newsapptelugu.data.model.UserSignIn
import com.talmedex.newsapptelugu.data.model.UserSignUp
import com.talmedex.newsapptelugu.di.AppModule
import com.talmedex.newsapptelugu.utils.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 4: both repositories, built as AppModule builds them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * By default this uses the running local server; a dead address gives repositories that cannot
     * connect. The finally puts the local address back even if a provider throws, so no later test
     * inherits the dead one.
     */
    private fun repositories(server: String = StubServer.url): Pair<NewsRepositoryX, NewsRepository> {
        System.setProperty("newsapp.server", server)
        try {
            return AppModule.provideRepositoryX(AppModule.provideApiServiceX(), app, AppModule.providesDatabaseInstance(app)) to
                AppModule.provideRepository(AppModule.provideApiService(), app, AppModule.provideApiServiceForNewsOrg())
        } finally {
            System.setProperty("newsapp.server", StubServer.url)
        }
    }

    /**
     * Fills every constructor argument; only the title varies between posts.
     */
    private fun article(title: String) = PostArticle("Reporter", title, "http://127.0.0.1/a.jpg", "", "education",
        "Warangal", "Short text", "Warangal", "Full text", true)

    @Test
    fun everyCallReturnsTheServersData() = runBlocking {
        val (x, n) = repositories()
        val breaking = x.getBreakingNews(1).data!!
        assertEquals(4, breaking.docs.size)
        // Four docs and hasNextPage true: the seeded breaking news spans more than this first
        // page.
        assertEquals(true, breaking.hasNextPage)
        assertTrue(x.getMyNews("cinema", 1).data!!.docs.any { it.title == "New film shoot begins in Ramoji city" })
        val local = x.getLocalNews(arrayListOf("khammam", "nalgonda"), 1).data!!.docs
        // Two districts asked, and the set must be exactly both, whatever the order or repeats.
        assertEquals(setOf("khammam", "nalgonda"), local.map { it.district }.toSet())
        assertEquals("Sri Balaji Jewellers", x.getAdvertisement(1).data!!.docs[0].advTitle)
        assertEquals("ev0000000000000000000001", x.getEvent(1).data!!.docs[0].Id)
        assertEquals("Telangana cabinet approves new district roads", x.getSingleArticle("64de00000000000000000007").data!!.title)

        // nanoTime makes the address new on every run; signing up an existing address fails, as
        // the next test shows.
        val email = "new${System.nanoTime()}@newsapp.example"
        assertEquals(email, x.signup(UserSignUp(email, "secret123", "New Reader")).data!!.email)
        val owner = x.login(UserSignIn("owner@newsapp.example", "owner12345")).data!!
        assertEquals("owner", owner.userType)
        assertTrue(x.postNews(article("Repository post")) is Resource.Success)
        // The token from the owner's login authorizes the reporter post; the next test shows a bad
        // token being refused.
        assertTrue(x.postNewsReporter(owner.token!!, article("Reporter post")) is Resource.Success)

        // n uses the second API service, whose pages have results and totalResults instead of
        // docs.
        assertEquals("Monsoon covers all of Telangana", n.getLatestNews().data!!.results[0].title)
        assertEquals(2, n.searchNews("cricket hyderabad", 1).data!!.totalResults)
    }

    @Test
    fun errorBodiesBecomeTheServersMessages() = runBlocking {
        val (x, n) = repositories()
        // When the server answers with an error, its text becomes Resource.message. The last two
        // calls get "unknown error" for an unknown id or page instead.
        assertEquals("User already exists", x.signup(UserSignUp("reader@newsapp.example", "x12345", "Again")).message)
        assertEquals("Invalid email or password", x.login(UserSignIn("reader@newsapp.example", "wrong")).message)
        assertEquals("Missing fields: author, category, district, description, source, content",
            x.postNews(PostArticle(title = "Only a title")).message)
        assertEquals("Invalid or missing token", x.postNewsReporter("bad-token", article("Bad token")).message)
        assertEquals("unknown error", x.getSingleArticle("no-such-id").message)
        assertEquals("unknown error", n.getLatestNews("no-such-page").message)
    }

    @Test
    fun failedServerAndOfflineGiveTheRepositoriesMessages() = runBlocking {
        // Every call of both repositories as a suspend lambda, so one list runs against each
        // failing setup.
        fun calls(x: NewsRepositoryX, n: NewsRepository): List<suspend () -> Resource<*>> = listOf(
            { x.getBreakingNews(1) }, { x.getMyNews(page = 1) }, { x.getLocalNews(arrayListOf("warangal"), 1) },
            { x.getAdvertisement(1) }, { x.getEvent(1) }, { x.getSingleArticle("1") },
            { x.signup(UserSignUp("a@b.example", "p", "n")) }, { x.login(UserSignIn("a@b.example", "p")) },
            { x.postNews(PostArticle()) }, { x.postNewsReporter("t", PostArticle()) },
            { n.getLatestNews() }, { n.searchNews("cricket", 1) })

        // Nothing normally listens on loopback port 1, so each call fails to connect and must give
        // the internet-connection message.
        val (deadX, deadN) = repositories("http://127.0.0.1:1/")
        calls(deadX, deadN).forEach { assertEquals("check your internet connection", it().message) }

        // With no active network, every call must say Not Connected even though the server is up,
        // so the connectivity check decides the message.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val (x, n) = repositories()
        calls(x, n).forEach { assertEquals("Not Connected", it().message) }
    }
}
