/*
 * Retrofit interface whose suspend calls return the raw Response, so callers check isSuccessful
 * and body. searchNews pages are numbers, while getLatestNews takes the nextPage string from the
 * previous page.
 */
package com.talmedex.newsapptelugu.api

import com.talmedex.newsapptelugu.data.model.NewsApiResponse
import com.talmedex.newsapptelugu.data.model.NewsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * One interface for both public news APIs: the latest-news call is newsdata.io's, the search call
 * newsapi.org's. A null page asks for the first page.
 */
interface ApiService {

    @GET("api/1/news")
    suspend fun getLatestNews(@Query("page") page: String?): Response<NewsResponse>

    @GET("v2/everything")
    suspend fun searchNews(
        @Query("q") searchQuery: String,
        @Query("page") pageNumber: Int
    ): Response<NewsApiResponse>
}
