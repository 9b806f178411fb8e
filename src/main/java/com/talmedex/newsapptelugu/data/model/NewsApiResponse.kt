package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the news-search API.
 */
data class NewsApiResponse(

    @SerializedName("status") var status : String? = null,
    @SerializedName("totalResults") var totalResults : Int? = null,
    @SerializedName("articles") var articles : MutableList<Articles> = mutableListOf()
)
