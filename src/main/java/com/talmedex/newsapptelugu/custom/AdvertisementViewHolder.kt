/*
 * Binds one AdvertisementModel to the row's views. A null title becomes empty text, and Glide
 * shows load_image while the image loads and broken if loading fails.
 */
package com.talmedex.newsapptelugu.custom

import androidx.recyclerview.widget.RecyclerView
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.AdvertisementModel
import com.talmedex.newsapptelugu.databinding.AdvertisementNewLiBinding
import com.bumptech.glide.Glide

/**
 * An advertisement row of MainNewsAdapter: the advertisement's image and title.
 */
class AdvertisementViewHolder(val binding: AdvertisementNewLiBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindAdvertisementItem(adItem: AdvertisementModel) {
        binding.advertisementTitle.text = adItem.advTitle ?: ""
        Glide.with(itemView.context)
            .load(adItem.advResourceUrl)
            .placeholder(R.drawable.load_image)
            .error(R.drawable.broken)
            .into(binding.imageView)
    }
}
