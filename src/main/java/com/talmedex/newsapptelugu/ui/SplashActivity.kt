/*
 * Splash screen that reads an optional non-empty "newsId" extra, paints the status bar black and
 * then checks network connectivity. When a connection is reported it waits one second, opens
 * MainActivity with that id and finishes itself. When offline it shows an indefinite snackbar
 * whose Retry action runs the same check again. An id delivered later through onNewIntent is
 * stored in the view model instead.
 */
package com.talmedex.newsapptelugu.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talmedex.newsapptelugu.MainActivity
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.databinding.ActivitySplashBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Set in onCreate only when the launch intent's id is non-empty; otherwise it stays null.
     */
    var newsIdFromNotification: String? = null
    private val viewModel: NewsViewModel by viewModels()
    private val apiResult: ArrayList<NewsResponseX> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val newsId = intent.getStringExtra("newsId")
        if (!newsId.isNullOrEmpty()) {
            newsIdFromNotification = newsId
        }

        // Set the status bar color
        setStatusBarColor()
        manageDistrictScreen()
    }

    private fun manageDistrictScreen() {
        openMainActivity()
    }

    private fun openMainActivity() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no active network, so both the null case and the
        // not-connected case show the snackbar.
        if (networkInfo != null && networkInfo.isConnected) {
            lifecycleScope.launch {
                // The coroutine runs in lifecycleScope, so if the activity is destroyed during
                // this one-second wait, MainActivity is not started.
                delay(1000)
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                // Sent under "newsId", which may be null when the app was not opened from a
                // notification.
                intent.putExtra("newsId", newsIdFromNotification)
                startActivity(intent)
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish()
            }
        } else {
            val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "No internet connection. Please check your connection and retry.",
                Snackbar.LENGTH_INDEFINITE
            )
            // Retry reruns the whole check, and if the device is still offline, a new snackbar is
            // shown before this one is dismissed.
            snackbar.setAction("Retry") {
                openMainActivity()
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    private fun openDistrictSelectionActivity() {
        lifecycleScope.launch {
            delay(1000)
            val intent = Intent(this@SplashActivity, DistrictPreferenceActivity::class.java)
            startActivity(intent)
            finish()
        }
    }


    private fun setStatusBarColor() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.black)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Log the received intent data for debugging
        if (intent.hasExtra("newsId")) {
            val newsId = intent.getStringExtra("newsId")
            // The view model receives this id, but openMainActivity reads newsIdFromNotification,
            // so this id is not put on its intent.
            viewModel.newsIdFromNotification = newsId // Store it in ViewModel
            Log.d("MainActivity", "Received newsId from notification: $newsId")
        }
    }
}
