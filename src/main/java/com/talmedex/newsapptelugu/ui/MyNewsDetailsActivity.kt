/*
 * Rebuilds a NewsResponseX from the intent's JSON string with Gson and copies its title, author,
 * source, date and description into the layout's text views. It then loads the article picture
 * with Glide, which shows the broken drawable if the load fails.
 */
package com.talmedex.newsapptelugu.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.bumptech.glide.Glide
import com.google.gson.Gson

/**
 * Shows a saved article, sent as JSON in the "EXTRA_OBJECT" extra.
 */
class MyNewsDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_news_details)

        // Gson fills NewsResponseX fields whose names match the JSON keys.
        val article = Gson().fromJson(intent.getStringExtra("EXTRA_OBJECT"), NewsResponseX::class.java)

        findViewById<TextView>(R.id.title).text = article.title
        // A null author leaves only the label, "Reporter: ".
        findViewById<TextView>(R.id.author).text = "Reporter: ${article.author ?: ""}"
        findViewById<TextView>(R.id.source).text = article.source
        // publishedAt is shown exactly as stored, with no date formatting.
        findViewById<TextView>(R.id.postedAt).text = article.publishedAt
        // For the image below, a url of "a.jpg,b.jpg" loads only a.jpg.
        findViewById<TextView>(R.id.description).text = article.description
        // The first comma-separated entry of url is the image.
        Glide.with(this).load(article.url?.split(",")?.get(0)).error(R.drawable.broken)
            .into(findViewById<ImageView>(R.id.image))
    }
}
