/*
 * Holds one page of advertisements as Gson reads a paginated JSON reply: the AdvertisementModel
 * list under docs, plus counts and flags that place this page among the others.
 */
package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except docs is nullable, so paging keys missing from the reply read as null rather
 * than zero.
 */
data class AdvertisementResponseAfterPage (

    @SerializedName("docs") var docs : ArrayList<AdvertisementModel> = arrayListOf(),
    @SerializedName("totalDocs") var totalDocs : Int? = null,
    @SerializedName("limit") var limit : Int? = null,
    @SerializedName("totalPages") var totalPages : Int? = null,
    @SerializedName("page") var page : Int? = null,
    @SerializedName("pagingCounter") var pagingCounter : Int? = null,
    @SerializedName("hasPrevPage") var hasPrevPage : Boolean? = null,
    @SerializedName("hasNextPage") var hasNextPage : Boolean? = null,
    @SerializedName("prevPage") var prevPage : String? = null,
    @SerializedName("nextPage") var nextPage : Int? = null

)
