/*
 * Declares the repository contract used by callers: paged remote fetches and account and posting
 * calls that wrap results in Resource, plus saved-article persistence that returns plain values or
 * LiveData.
 */
package com.talmedex.newsapptelugu.data.repository

import androidx.lifecycle.LiveData
import com.talmedex.newsapptelugu.data.model.AdvertisementResponseAfterPage
import com.talmedex.newsapptelugu.data.model.EventResponseAfterPage
import com.talmedex.newsapptelugu.data.model.LoginResponse
import com.talmedex.newsapptelugu.data.model.NewsResponseAfterPage
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.data.model.PostArticle
import com.talmedex.newsapptelugu.data.model.SignUpResponse
import com.talmedex.newsapptelugu.data.model.UserSignIn
import com.talmedex.newsapptelugu.data.model.UserSignUp
import com.talmedex.newsapptelugu.utils.Resource

interface NewsRepositoryX {
    // Remote APIs
    suspend fun getBreakingNews(page:Int): Resource<NewsResponseAfterPage>
    suspend fun getAdvertisement(page:Int):Resource<AdvertisementResponseAfterPage>
    suspend fun getEvent(page:Int):Resource<EventResponseAfterPage>
    suspend fun getLocalNews(districts: ArrayList<String>, page:Int): Resource<NewsResponseAfterPage>
    /**
     * Because category has a default but page does not, a caller skipping category must name the
     * argument, as in getMyNews(page = 2).
     */
    suspend fun getMyNews(category:String? = null,page:Int): Resource<NewsResponseAfterPage>
    suspend fun getSingleArticle(id: String): Resource<NewsResponseX>

    suspend fun signup(signupBody: UserSignUp):Resource<SignUpResponse>
    suspend fun login(signinBody: UserSignIn):Resource<LoginResponse>
    suspend fun postNews(news:PostArticle):Resource<Unit>

    /**
     * Unlike postNews, this variant takes the auth token from the caller.
     */
    suspend fun postNewsReporter(token: String,news:PostArticle):Resource<Unit>

    suspend fun upsert(article: NewsResponseX): Long
    /**
     * This call does not suspend, because the returned LiveData is observed rather than awaited.
     */
    fun getSavedNews(): LiveData<List<NewsResponseX>>
    suspend fun deleteNews(article: NewsResponseX)
}
