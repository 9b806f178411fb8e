/*
 * Checks that the application is MyApp with a Firebase app registered. It also checks that
 * MainActivity, its HomeFragment and the BreakingNewsFragment nested in it share one
 * NewsViewModel, built with the real repository implementations. field reads a private field by
 * reflection.
 */
package com.talmedex.newsapptelugu.di

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.talmedex.newsapptelugu.MainActivity
import com.talmedex.newsapptelugu.StubServer
import com.talmedex.newsapptelugu.data.repository.NewsRepositoryImpl
import com.talmedex.newsapptelugu.data.repository.NewsRepositoryXImpl
import com.talmedex.newsapptelugu.ui.fragment.BreakingNewsFragment
import com.talmedex.newsapptelugu.ui.fragment.HomeFragment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 23 / issue 3: MyApp starts with Firebase; screens share the Hilt-built NewsViewModel. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private fun field(o: Any, name: String): Any =
        o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    /**
     * Kotlin keeps a delegated property in a field named viewModel$delegate, so this reads that
     * field and forces the Lazy. Renaming the property, or using a delegate that is not a Lazy,
     * makes this throw.
     */
    private fun viewModelOf(o: Any) = (field(o, "viewModel\$delegate") as Lazy<*>).value!!

    @Test
    fun appStartsAndScreensShareTheHiltViewModel() {
        StubServer.url
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is MyApp)
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs pending main-looper work so the fragment transactions have committed before the
        // fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }
        val breaking = home.childFragmentManager.fragments.first { it is BreakingNewsFragment }
        val viewModel = viewModelOf(activity)
        assertSame(viewModel, viewModelOf(home))
        assertSame(viewModel, viewModelOf(breaking))
        assertTrue(field(viewModel, "repository") is NewsRepositoryImpl)
        assertTrue(field(viewModel, "repositoryX") is NewsRepositoryXImpl)
    }
}
