package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

/**
 * One article of the news-search and latest-news APIs; url is the article's web page.
 */
data class Articles(

    @SerializedName("source") var source : Source? = null,
    @SerializedName("author") var author : String? = null,
    @SerializedName("title") var title : String? = null,
    @SerializedName("description") var description : String? = null,
    @SerializedName("url") var url : String? = null,
    @SerializedName("urlToImage") var urlToImage : String? = null,
    @SerializedName("publishedAt") var publishedAt : String? = null,
    @SerializedName("content") var content : String? = null
)
