/*
 * Holds one advertisement as Gson reads it from JSON; every field is nullable and is null when its
 * key is absent.
 */
package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

data class AdvertisementModel(

    @SerializedName("_id") var Id : String? = null,
    @SerializedName("advTitle") var advTitle : String? = null,
    @SerializedName("advUrl") var advUrl : String? = null,
    @SerializedName("advResourceUrl") var advResourceUrl : String? = null,
    @SerializedName("__v") var _v : Int? = null
)
