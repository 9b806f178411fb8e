/*
 * Opens the page named by the intent's url extra in a web view with JavaScript turned on, sending
 * the page a POST body when one is given.
 */
package com.talmedex.newsapptelugu.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.talmedex.newsapptelugu.R

/**
 * The admin panel: a web view on the "url" extra, posted the "postData" extra (the sign-in form)
 * when there is one. Links open in the same web view.
 */
class MerupuDashboard : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merupu_dashboard)

        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        val postData = intent.getStringExtra("postData")
        intent.getStringExtra("url")?.let {
            // postData is sent as its UTF-8 bytes through postUrl; without it, loadUrl does a
            // plain load, and with no url extra nothing is loaded at all.
            if (postData != null) webView.postUrl(it, postData.toByteArray()) else webView.loadUrl(it)
        }
    }
}
