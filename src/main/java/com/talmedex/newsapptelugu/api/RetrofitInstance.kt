/*
 * When the system property newsapp.server is set, its value replaces the default base URL. Both
 * lazy values are built once, on the first access to api.
 */
package com.talmedex.newsapptelugu.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The push service, built on first use.
 */
object RetrofitInstance {

    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("newsapp.server") ?: "https://fcm.googleapis.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val api: NotificationAPI by lazy {
        retrofit.create(NotificationAPI::class.java)
    }
}
