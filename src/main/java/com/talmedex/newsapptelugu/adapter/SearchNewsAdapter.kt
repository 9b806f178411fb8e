/*
 * Follows the same pattern as SavedNewsAdapter but for news-search Articles. An AsyncListDiffer
 * holds the list, and each row shows the image from urlToImage, the title, description, source
 * name and date. A tap hands the article to the optional click listener.
 */
package com.talmedex.newsapptelugu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.Articles
import com.bumptech.glide.Glide

/**
 * Search results; the list is given through differ.submitList.
 */
class SearchNewsAdapter : RecyclerView.Adapter<SearchNewsAdapter.ArticleViewHolder>() {

    inner class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val differCallback = object : DiffUtil.ItemCallback<Articles>() {
        override fun areItemsTheSame(oldItem: Articles, newItem: Articles): Boolean {
            // Articles has no id, so the article's page url identifies a row. Two results with the
            // same url are treated as the same item when diffing, and a null url matches every
            // other null url.
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: Articles, newItem: Articles): Boolean {
            // Equality of the data class, including the nested Source, decides whether a matched
            // row is rebound.
            return oldItem == newItem
        }
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.other_news_li, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = differ.currentList[position]
        holder.itemView.apply {
            Glide.with(this).load(article.urlToImage).error(R.drawable.broken)
                .into(findViewById<ImageView>(R.id.image))
            findViewById<TextView>(R.id.title).text = article.title
            findViewById<TextView>(R.id.description).text = article.description
            // source is nullable, so a missing source sets null text, which the TextView shows as
            // empty.
            findViewById<TextView>(R.id.source).text = article.source?.name
            findViewById<TextView>(R.id.publishedAt).text = article.publishedAt
            setOnClickListener {
                onItemClickListener?.let { it(article) }
            }
        }
    }

    private var onItemClickListener: ((Articles) -> Unit)? = null

    fun setOnItemClickListener(listener: (Articles) -> Unit) {
        onItemClickListener = listener
    }
}
