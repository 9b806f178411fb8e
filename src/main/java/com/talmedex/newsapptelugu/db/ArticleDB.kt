package com.talmedex.newsapptelugu.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.talmedex.newsapptelugu.data.model.NewsResponseX

/**
 * Version must match the highest migration end version, which is 4 here.
 */
@Database(
    entities = [NewsResponseX::class],
    version = 4,
    exportSchema = false // disables schema file export
)
/**
 * Room generates the implementation and the getArticleDAO accessor.
 */
abstract class ArticleDB: RoomDatabase() {

    abstract fun getArticleDAO():ArticleDao

    companion object {
        // Migration from version 3 to 4 (adds new nullable column)
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds the nullable 'district' column
                database.execSQL("ALTER TABLE saved_articles ADD COLUMN district TEXT")
            }
        }
    }
}
