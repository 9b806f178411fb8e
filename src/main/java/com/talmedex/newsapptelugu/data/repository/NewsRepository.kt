/*
 * Suspend calls to the public news APIs that return a Resource wrapping either the page or an
 * error message, so callers need not handle the raw HTTP response.
 */
package com.talmedex.newsapptelugu.data.repository

import com.talmedex.newsapptelugu.data.model.NewsApiResponse
import com.talmedex.newsapptelugu.data.model.NewsResponse
import com.talmedex.newsapptelugu.utils.Resource

/**
 * Contract for the public news APIs; results are wrapped in Resource.
 */
interface NewsRepository {
    /**
     * A null pageNumberId asks for the first page; otherwise it is the nextPage id of the page
     * before.
     */
    suspend fun getLatestNews(pageNumberId: String? = null): Resource<NewsResponse>
    suspend fun searchNews(searchQuery: String, pageNumber: Int): Resource<NewsApiResponse>
}
