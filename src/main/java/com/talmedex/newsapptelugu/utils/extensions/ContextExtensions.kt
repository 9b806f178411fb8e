/*
 * Reports whether the device has an active network that is connected, using ConnectivityManager;
 * with no active network the result is false.
 */
package com.talmedex.newsapptelugu.utils.extensions

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the active network is connected, read the same way SplashActivity does.
 */
fun Context.isConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}
