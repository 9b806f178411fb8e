package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of articles, in the same paging shape as AdvertisementResponseAfterPage.
 */
data class NewsResponseAfterPage (

    @SerializedName("docs") var docs : ArrayList<NewsResponseX> = arrayListOf(),
    @SerializedName("totalDocs") var totalDocs : Int? = null,
    @SerializedName("limit") var limit : Int? = null,
    @SerializedName("totalPages") var totalPages : Int? = null,
    @SerializedName("page") var page : Int? = null,
    @SerializedName("pagingCounter") var pagingCounter : Int? = null,
    @SerializedName("hasPrevPage") var hasPrevPage : Boolean? = null,
    @SerializedName("hasNextPage") var hasNextPage : Boolean? = null,
    @SerializedName("prevPage") var prevPage : Int? = null,
    @SerializedName("nextPage") var nextPage : Int? = null

)
