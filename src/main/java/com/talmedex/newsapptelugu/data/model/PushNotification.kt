package com.talmedex.newsapptelugu.data.model

import com.google.gson.annotations.SerializedName

/**
 * A push message; to is a device token or a "/topics/..." name.
 */
data class PushNotification(

    @SerializedName("data") var data : NotificationData? = null,
    @SerializedName("to") var to : String? = null
)
