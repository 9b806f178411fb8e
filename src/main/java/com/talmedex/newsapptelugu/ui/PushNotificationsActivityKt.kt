@file:JvmName("PushNotificationsActivityKt")

package com.talmedex.newsapptelugu.ui

/**
 * Push target used by PushNotificationsActivity. Every subscriber to this topic receives the
 * message.
 */
const val TOPIC = "/topics/breaking"
