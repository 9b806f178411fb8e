/*
 * Holds one event of EventResponseAfterPage's docs list, as Gson reads it from JSON.
 */
package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps "_id" to Id and "__v" to _v; missing keys stay null.
 */
data class EventModel(

    @SerializedName("_id") var Id : String? = null,
    @SerializedName("eventResourceUrl") var eventResourceUrl : String? = null,
    @SerializedName("__v") var _v : Int? = null
)
