/*
 * At process start Firebase is initialized first, then this install subscribes to the breaking and
 * dashboard topics, whose messages reach the messaging service.
 */
package com.talmedex.newsapptelugu.di

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp: Hilt_MyApp() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)

        FirebaseMessaging.getInstance().subscribeToTopic("/topics/breaking")
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/dashboard")
    }
}
