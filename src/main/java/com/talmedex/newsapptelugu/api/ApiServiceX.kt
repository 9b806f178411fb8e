/*
 * Retrofit interface to the app's backend. Each method suspends and returns the raw Response, so
 * the caller must check isSuccessful and body() itself. Paged reads return a list in docs together
 * with paging fields such as hasNextPage and nextPage, which tell whether another page exists.
 */
package com.talmedex.newsapptelugu.api

import com.talmedex.newsapptelugu.data.model.AdvertisementResponseAfterPage
import com.talmedex.newsapptelugu.data.model.EventResponseAfterPage
import com.talmedex.newsapptelugu.data.model.LoginResponse
import com.talmedex.newsapptelugu.data.model.NewsResponseAfterPage
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.data.model.PostArticle
import com.talmedex.newsapptelugu.data.model.SignUpResponse
import com.talmedex.newsapptelugu.data.model.UserSignIn
import com.talmedex.newsapptelugu.data.model.UserSignUp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's own backend. Pages start at 1; a null category is left out of the query (all news).
 */
interface ApiServiceX {

    @GET("api/news")
    suspend fun getMyNews(
        @Query("category") category: String?,
        @Query("page") page: Int
    ): Response<NewsResponseAfterPage>

    @GET("api/news/breaking")
    suspend fun getBreakingNews(@Query("page") page: Int): Response<NewsResponseAfterPage>

    /**
     * Each district is sent as its own "districts" query parameter.
     */
    @GET("api/news/local")
    suspend fun getLocalNews(
        @Query("districts") districts: ArrayList<String>,
        @Query("page") page: Int
    ): Response<NewsResponseAfterPage>

    @GET("api/ads")
    suspend fun getAdvertisements(@Query("page") page: Int): Response<AdvertisementResponseAfterPage>

    @GET("api/events")
    suspend fun getEvents(@Query("page") page: Int): Response<EventResponseAfterPage>

    /**
     * Sends no Authorization header. Response<Unit> means the reply body is not read into an
     * object.
     */
    @POST("api/news")
    suspend fun postNews(@Body news: PostArticle): Response<Unit>

    /**
     * token goes into the header exactly as passed, so any scheme prefix it needs must already be
     * in the string.
     */
    @POST("api/news/reporter")
    suspend fun postNewsReporter(
        @Header("Authorization") token: String,
        @Body news: PostArticle
    ): Response<Unit>

    @POST("api/auth/signup")
    suspend fun signup(@Body userSignUp: UserSignUp): Response<SignUpResponse>

    @POST("api/auth/signin")
    suspend fun signin(@Body userSignIn: UserSignIn): Response<LoginResponse>

    /**
     * id fills the {id} path segment and is URL-encoded by Retrofit.
     */
    @GET("api/article/{id}")
    suspend fun getSingleArticle(@Path("id") id: String): Response<NewsResponseX>
}
