/*
 * Creates a version-3 saved_articles file with the plain SQLite helper, then opens the same file
 * through AppModule's database and repository. This checks that migrating to version 4 keeps the
 * old row and sets its district to null. The saved-news LiveData is observed forever so it keeps
 * updating. rows runs the main looper between 50 ms sleeps until the list has the expected size,
 * then sorts it by id so comparisons ignore query order.
 */
package com.talmedex.newsapptelugu.db

import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 24: a version-3 file migrates to 4 (district null); saved articles upsert, list and delete. */
@RunWith(RobolectricTestRunner::class)
class SavedArticlesTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun migratesThenUpsertsListsAndDeletes() = runBlocking {
        // Room is expected to open this same file name, find version 3 and migrate it. The
        // hand-made table has no district column.
        val v3 = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app)
            .name("saved_articles").callback(object : SupportSQLiteOpenHelper.Callback(3) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE saved_articles (id TEXT NOT NULL, " +
                    "title TEXT, description TEXT, author TEXT, source TEXT, url TEXT, videoUrl TEXT, publishedAt TEXT, " +
                    "content TEXT, PRIMARY KEY(id))")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build())
        v3.writableDatabase.execSQL("INSERT INTO saved_articles (id, title) VALUES (?, ?)", arrayOf("old", "Saved in version 3"))
        // Closed before the repository opens the file, so two helpers never hold it at once.
        v3.close()

        val repository = AppModule.provideRepositoryX(AppModule.provideApiServiceX(), app, AppModule.providesDatabaseInstance(app))
        val saved = repository.getSavedNews()
        // LiveData loads only while it has an active observer; this empty one keeps it active for
        // the whole test.
        saved.observeForever {}
        fun rows(expected: Int): List<NewsResponseX> {
            // 200 rounds of 50 ms, about 10 s; then error fails the test and shows the last value
            // seen.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                saved.value?.takeIf { it.size == expected }?.let { return it.sortedBy { a -> a.id } }
                Thread.sleep(50)
            }
            error("saved articles: ${saved.value}")
        }
        assertEquals(listOf(NewsResponseX("old", "Saved in version 3")), rows(1))

        repository.upsert(NewsResponseX("a1", "First", district = "warangal"))
        // The same id twice: the second upsert replaces the first, giving two rows, not three,
        // with the title Edited.
        repository.upsert(NewsResponseX("a1", "Edited", district = "warangal"))
        // Sorted by id, a1 comes before old.
        assertEquals(listOf("Edited" to "warangal", "Saved in version 3" to null), rows(2).map { it.title to it.district })

        // The object carries only the id, so the delete must match by id alone.
        repository.deleteNews(NewsResponseX("a1"))
        assertEquals(listOf("old"), rows(1).map { it.id })
    }
}
