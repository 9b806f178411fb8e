/*
 * Gson model of a push message's payload: its title and message.
 */
package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

data class NotificationData(

    @SerializedName("title") var title : String? = null,
    @SerializedName("message") var message : String? = null
)
