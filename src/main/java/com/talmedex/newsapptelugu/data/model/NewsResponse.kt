package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the latest-news API. nextPage names the following page and is null on the last one.
 */
data class NewsResponse(

    @SerializedName("status") var status : String? = null,
    @SerializedName("totalResults") var totalResults : Int? = null,
    @SerializedName("results") var results : MutableList<Articles> = mutableListOf(),
    @SerializedName("nextPage") var nextPage : String? = null
)
