/*
 * Posts a push message to the fcm/send path and returns the reply body unparsed.
 */
package com.talmedex.newsapptelugu.api

import com.talmedex.newsapptelugu.data.model.PushNotification
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationAPI {

    @POST("fcm/send")
    suspend fun postNotification(@Body notification: PushNotification): Response<ResponseBody>
}
