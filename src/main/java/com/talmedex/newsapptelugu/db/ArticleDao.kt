/*
 * Room maps these calls onto saved_articles: inserts replace a row with the same primary key and
 * return its row id, and reads arrive as LiveData that refreshes on change.
 */
package com.talmedex.newsapptelugu.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talmedex.newsapptelugu.data.model.NewsResponseX

@Dao
interface ArticleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(article: NewsResponseX) : Long

    @Query("selecT * FROM saved_articles")
    fun getAllArticles(): LiveData<List<NewsResponseX>>

    @Delete
    suspend fun deleteArticle(article: NewsResponseX)
}
