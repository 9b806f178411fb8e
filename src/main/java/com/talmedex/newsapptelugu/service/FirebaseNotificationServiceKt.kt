@file:JvmName("FirebaseNotificationServiceKt")

package com.talmedex.newsapptelugu.service

/**
 * Channel ids identify channels on the device; changing one creates a new channel and leaves the
 * old one behind.
 */
const val CHANNEL_ID ="my_channel_id"
const val CHANNEL_ID_HIGH_PRIORITY = "my_channel_id_high_priority"
