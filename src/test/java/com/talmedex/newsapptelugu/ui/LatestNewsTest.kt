/*
 * Builds NewsViewModel by hand from AppModule's providers and pages through the local server's
 * latest news. page starts a load and runs the main looper until newsEvent holds a Success, then
 * returns its titles. The loop feeds nextPageId back in until isLastPage is true, recording
 * isLastPage after each page.
 */
package com.talmedex.newsapptelugu.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.talmedex.newsapptelugu.StubServer
import com.talmedex.newsapptelugu.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 25: getLatestNews loads the first page, then each page named by nextPage, to the last. */
@RunWith(RobolectricTestRunner::class)
class LatestNewsTest {
    @Test
    fun followsNextPageIdsToTheLastPage() {
        StubServer.url
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val viewModel = NewsViewModel(
            AppModule.provideRepository(AppModule.provideApiService(), app, AppModule.provideApiServiceForNewsOrg()),
            AppModule.provideRepositoryX(AppModule.provideApiServiceX(), app, AppModule.providesDatabaseInstance(app)))
        fun page(id: String?): List<String?> {
            viewModel.getLatestNews(id)
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                (viewModel.newsEvent.value as? NewsViewModel.NewsEvent.Success)?.let { return it.newsResponse.results.map { a -> a.title } }
                Thread.sleep(50)
            }
            error("no page: ${viewModel.newsEvent.value}")
        }

        val titles = page(null).toMutableList()
        val pages = mutableListOf(viewModel.isLastPage)
        // The cap of five pages stops the loop if isLastPage never turns true. The expected run is
        // three pages, recorded as false, false, true, with eight titles across them.
        while (!viewModel.isLastPage && pages.size < 5) {
            titles += page(viewModel.nextPageId)
            pages += viewModel.isLastPage
        }
        assertEquals(listOf(false, false, true), pages)
        assertEquals(listOf("Monsoon covers all of Telangana", "Gold prices dip in Hyderabad",
            "Vizag beach clean-up draws thousands", "Telugu film crosses 500 crore", "Hyderabad FC signs new striker",
            "IT jobs fair in HITEC City", "Tirupati darshan tickets released", "Telangana launches rural broadband plan"), titles)
    }
}
