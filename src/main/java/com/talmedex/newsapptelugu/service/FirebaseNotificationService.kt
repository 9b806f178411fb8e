/*
 * Turns incoming Firebase data messages into tappable notifications. onMessageReceived pulls
 * newsId, title and body from the data map, and showPushNotification posts a high-importance
 * notification whose tap reopens MainActivity with that newsId as an extra. The token callback
 * only logs.
 */
package com.talmedex.newsapptelugu.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.core.app.NotificationCompat
import com.talmedex.newsapptelugu.MainActivity
import com.talmedex.newsapptelugu.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random

const val CHANNEL_ID ="my_channel_id"
const val CHANNEL_ID_HIGH_PRIORITY = "my_channel_id_high_priority"

class FirebaseNotificationService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FCM_TOKEN", token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val newsId = message.data["newsId"]
        val title = message.data["title"]
        val body = message.data["body"]

        // Messages without a newsId are dropped, so a payload carrying only a title and body shows
        // nothing.
        if (!newsId.isNullOrEmpty()) {
            showPushNotification(title, body, newsId)
        }
    }

    private fun showPushNotification(title: String?, body: String?, newsId: String) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The random id serves as both the notification id and the PendingIntent request code, so
        // each alert stays separate and keeps its own newsId extra instead of being updated in
        // place.
        val notificationID = Random.nextInt()

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK discards any existing MainActivity task and starts
            // a fresh one from the notification.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("newsId", newsId)
        }

        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            notificationID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Create notification channel (for Android O+)
        val channel = NotificationChannel(
            CHANNEL_ID_HIGH_PRIORITY,
            "Alerts",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notification channel for alerts"
            enableLights(true)
            lightColor = Color.BLUE
            enableVibration(true)
        }
        // Creating a channel that already exists leaves its importance unchanged, so repeating
        // this on every message does not reset user settings.
        notificationManager.createNotificationChannel(channel)

        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID_HIGH_PRIORITY)
            .setContentTitle(title ?: "New Alert")
            .setContentText(body ?: "Tap to open")
            .setSmallIcon(R.drawable.app_logo_new)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        notificationManager.notify(notificationID, notification)

        Log.d("NEWS_ID", "Notification sent with newsId: $newsId")
    }

    private fun createNotificationChannel(notificationManager: NotificationManager) {
        val channelName = "Channel Name"
        val channel = NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH)
        notificationManager.createNotificationChannel(channel)
    }
}
