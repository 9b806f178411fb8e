/*
 * Each call first checks connectivity through context.isConnected(), then makes the Retrofit
 * request and turns the outcome into a Resource: Success with the parsed body, or Error with a
 * short message. A non-2xx status and a 2xx reply with no body both give "unknown error". Thrown
 * exceptions are sorted by type.
 */
package com.talmedex.newsapptelugu.data.repository

import android.content.Context
import com.talmedex.newsapptelugu.api.ApiService
import com.talmedex.newsapptelugu.data.model.NewsApiResponse
import com.talmedex.newsapptelugu.data.model.NewsResponse
import com.talmedex.newsapptelugu.utils.Resource
import com.talmedex.newsapptelugu.utils.Resource.Error
import com.talmedex.newsapptelugu.utils.Resource.Success
import com.talmedex.newsapptelugu.utils.extensions.isConnected
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * api is the latest-news (newsdata.io) service, api2 the search (newsapi.org) service. The error
 * conventions are those of NewsRepositoryXImpl.
 */
class NewsRepositoryImpl @Inject constructor(
    val api: ApiService,
    val context: Context,
    val api2: ApiService
) : NewsRepository {

    override suspend fun getLatestNews(pageNumberId: String?): Resource<NewsResponse> =
        if (context.isConnected()) {
            try {
                val response = api.getLatestNews(pageNumberId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        Success(it)
                    } ?: Error("unknown error")
                } else {
                    Error("unknown error")
                }
            } catch (e: HttpException) {
                Error("error http")
            } catch (e: IOException) {
                // IOException covers a network failure after the connectivity check passed, such
                // as a dropped connection or a timeout.
                Error("check your internet connection")
            } catch (e: Exception) {
                // Any other exception becomes an Error carrying its message; a null message
                // becomes the text "null" through toString().
                Error(e.message.toString())
            }
        } else {
            // No request is made when offline; the caller gets this Error at once.
            Error("Not Connected")
        }

    override suspend fun searchNews(searchQuery: String, pageNumber: Int): Resource<NewsApiResponse> =
        if (context.isConnected()) {
            try {
                // searchQuery and pageNumber go through unchanged, and the search uses api2, not
                // api.
                val response = api2.searchNews(searchQuery, pageNumber)
                if (response.isSuccessful) {
                    response.body()?.let {
                        Success(it)
                    } ?: Error("unknown error")
                } else {
                    Error("unknown error")
                }
            } catch (e: HttpException) {
                Error("error http")
            } catch (e: IOException) {
                Error("check your internet connection")
            } catch (e: Exception) {
                Error(e.message.toString())
            }
        } else {
            Error("Not Connected")
        }
}
