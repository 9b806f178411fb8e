package com.talmedex.newsapptelugu.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One backend article, also the row of the saved_articles table. Gson maps the backend key "_id"
 * to id. district is the nullable column that ArticleDB.MIGRATION_3_4 adds.
 */
@Entity(tableName = "saved_articles")
data class NewsResponseX(

    @PrimaryKey
    @SerializedName("_id") var id : String = "",
    @SerializedName("title") var title : String? = null,
    @SerializedName("description") var description : String? = null,
    @SerializedName("author") var author : String? = null,
    @SerializedName("source") var source : String? = null,
    @SerializedName("url") var url : String? = null,
    @SerializedName("videoUrl") var videoUrl : String? = null,
    @SerializedName("publishedAt") var publishedAt : String? = null,
    @SerializedName("content") var content : String? = null,
    @SerializedName("district") var district : String? = null
)
