/*
 * Displays a single web page whose address arrives in the intent, and leaves the view blank when
 * no address is given.
 */
package com.talmedex.newsapptelugu.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.talmedex.newsapptelugu.R

/**
 * Shows the page given in the "URL_EXTRA" extra in a web view.
 */
class NewsDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_details)

        val webView = findViewById<WebView>(R.id.webView)
        // Links open inside this web view rather than in a browser.
        webView.webViewClient = WebViewClient()
        // The let runs only for a non-null extra, and JavaScript is left at the web view's default
        // setting here.
        intent.getStringExtra("URL_EXTRA")?.let { webView.loadUrl(it) }
    }
}
