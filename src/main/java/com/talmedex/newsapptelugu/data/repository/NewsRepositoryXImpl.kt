/*
 * Wraps remote news, advertisement, event, posting and account calls in Resource results, and
 * keeps saved articles in a local database. Each network method first checks
 * context.isConnected(); when offline it returns Error("Not Connected") and never touches the api.
 * Otherwise it awaits the api call, wraps a non-null successful body in Success, and turns failed
 * responses and thrown exceptions into Error with a fixed or server-supplied message. The posting,
 * signup and login methods also read the server's error body for a message. The saved-article
 * methods delegate straight to the DAO from db with no connectivity check.
 */
package com.talmedex.newsapptelugu.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.talmedex.newsapptelugu.api.ApiServiceX
import com.talmedex.newsapptelugu.data.model.AdvertisementResponseAfterPage
import com.talmedex.newsapptelugu.data.model.EventResponseAfterPage
import com.talmedex.newsapptelugu.data.model.LoginResponse
import com.talmedex.newsapptelugu.data.model.NewsResponseAfterPage
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.data.model.PostArticle
import com.talmedex.newsapptelugu.data.model.SignUpResponse
import com.talmedex.newsapptelugu.data.model.UserSignIn
import com.talmedex.newsapptelugu.data.model.UserSignUp
import com.talmedex.newsapptelugu.db.ArticleDB
import com.talmedex.newsapptelugu.utils.Resource
import com.talmedex.newsapptelugu.utils.Resource.Error
import com.talmedex.newsapptelugu.utils.Resource.Success
import com.talmedex.newsapptelugu.utils.extensions.isConnected
import java.io.IOException
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The context is used only for the connectivity check, and db only to reach the article DAO.
 */
class NewsRepositoryXImpl @Inject constructor(
    val api:ApiServiceX,
    val context: Context,
    val db: ArticleDB
) :
    NewsRepositoryX {


    /**
     * The category is passed to the api unchanged, so it may be null. A 2xx response with a null
     * body and a non-2xx status both give Error("unknown error"), so callers cannot tell them
     * apart.
     */
    override suspend fun getMyNews(category: String?, page: Int)
    = if (context.isConnected()) {
        try {
            val response = api.getMyNews(category, page)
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
            // When the exception has no message, toString() on null yields the text "null", so the
            // result is Error("null").
            Error(e.message.toString())
        }
    } else {
        Error("Not Connected")
    }

    /**
     * This follows the same connectivity check, body unwrapping and exception mapping as
     * getMyNews, with only the page number sent.
     */
    override suspend fun getBreakingNews(page: Int) =
        if (context.isConnected()) {
            try {
                val response = api.getBreakingNews(page)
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
            } catch (e: java.lang.Exception) {
                Error(e.message.toString())
            }

        } else {
            Error("Not Connected")
        }

    /**
     * The districts list is forwarded as-is, so an empty list still triggers a request.
     */
    override suspend fun getLocalNews(districts: ArrayList<String>, page: Int) = if(context.isConnected()) {
        try {
            val response = api.getLocalNews(districts,page)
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
        } catch (e: java.lang.Exception) {
            Error( e.message.toString())
        }
    }
    else{
        Error("Not Connected")
    }

    /**
     * The body is read twice here, and the null check before the !! keeps the non-null assertion
     * from being reached with a null body.
     */
    override suspend fun getAdvertisement(page: Int)= if(context.isConnected()) {
        try {
            val response = api.getAdvertisements(page)
            if (response.isSuccessful) {
                if(response.body()!=null) {
                    Success(response.body()!!)
                }
                else{
                    Error("unknown error")
                }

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

}
  else{
        Error("Not Connected")
   }

    /**
     * This mirrors getAdvertisement, using the events endpoint and the same messages.
     */
    override suspend fun getEvent(page: Int) = if(context.isConnected()) {
        try {
            val response = api.getEvents(page)
            if (response.isSuccessful) {
                if(response.body()!=null) {
                    Success(response.body()!!)
                }
                else{
                    Error("unknown error")
                }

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

    }
    else{
        Error("Not Connected")
    }

    /**
     * On success the response body is ignored and only Success(Unit) is returned.
     */
    override suspend fun postNews(news: PostArticle): Resource<Unit> {
        return if (context.isConnected()) {
            try {
                val  response = api.postNews(news)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    // errorBody().string() consumes the error stream, so it is read once and kept
                    // in a local value.
                    val errorBody = response.errorBody()?.string()

                    // This is a plain substring test on the raw text. For a body {"error":"Title
                    // required"}, the result is Error("Title required"). If the text contains
                    // "error" but is not JSON with that key, JSONObject or getString throws, and
                    // the general Exception handler returns that exception's message instead.
                    if (errorBody != null && errorBody.contains("error")) {

                        val errorResponse = JSONObject(errorBody)
                        Error(errorResponse.getString("error"))
                    } else {
                        Error("News Posting Failed")
                    }
                }
            } catch (e: retrofit2.HttpException) {
                Error("HTTP Error")
            } catch (e: IOException) {
                Error("check your internet connection")
            } catch (e: Exception) {
                Error(e.message.toString())
            }

        } else {
            Error("Not Connected")
        }
    }

    /**
     * The token is passed through to the api untouched. Error parsing matches postNews.
     */
    override suspend fun postNewsReporter(token:String,news: PostArticle): Resource<Unit> {
        return if (context.isConnected()) {
            try {
                val  response = api.postNewsReporter(token,news)
                if (response.isSuccessful) {
                    Success(Unit)
                } else {
                    val errorBody = response.errorBody()?.string()

                    if (errorBody != null && errorBody.contains("error")) {

                        val errorResponse = JSONObject(errorBody)
                        Error(errorResponse.getString("error"))
                    } else {
                        Error("News Posting Failed")
                    }
                }
            } catch (e: retrofit2.HttpException) {
                Error("HTTP Error")
            } catch (e: IOException) {
                Error("check your internet connection")
            } catch (e: Exception) {
                Error(e.message.toString())
            }

        } else {
            Error("Not Connected")
        }
    }

    /**
     * Success requires both a 2xx status and a non-null body. Any other response falls to the
     * error-body branch, which looks for a "msg" key rather than "error".
     */
    override suspend fun signup(userSignUp: UserSignUp)
    = if(context.isConnected()) {

        try {
            val  response = api.signup(userSignUp)
            if (response.isSuccessful && response.body()!=null) {
                response.body()
                    ?.let {
                        Success(it)
                    }
                    ?: Error("Unexpected response body")
            } else {
                val errorBody = response.errorBody()?.string()

                // For a body {"msg":"Email exists"}, the result is Error("Email exists"). Text
                // without "msg" gives the generic "Signup Failed".
                if (errorBody != null && errorBody.contains("msg")) {

                    val errorResponse = JSONObject(errorBody)
                    Error(errorResponse.getString("msg"))
                } else {
                    Error("Signup Failed")
                }
            }
        } catch (e: retrofit2.HttpException) {
            Error("HTTP Error")
        } catch (e: IOException) {
            Error("check your internet connection")
        } catch (e: Exception) {
            Error( e.message.toString())
        }

    } else {
        Error("Not Connected")
    }
    /**
     * This has the same flow as signup against the sign-in endpoint. Note that its HttpException
     * message is lower-case "error http", not signup's "HTTP Error".
     */
    override suspend fun login(userSignIn: UserSignIn) = if(context.isConnected()) {
        try {
            val  response = api.signin(userSignIn)
            if (response.isSuccessful && response.body()!=null) {
                response.body()
                    ?.let {
                        Success(it)
                    }
                    ?: Error("Unexpected response body")
            } else {
                val errorBody = response.errorBody()?.string()

                if (errorBody != null && errorBody.contains("msg")) {

                    val errorResponse = JSONObject(errorBody)
                    Error(errorResponse.getString("msg"))
                } else {
                    Error("Login Failed")
                }
            }
        } catch (e: retrofit2.HttpException) {
            Error("error http")
        } catch (e: IOException) {
            Error("check your internet connection")
        } catch (e: Exception) {
            Error( e.message.toString())
        }

    } else {
        Error("Not Connected")
    }


    /**
     * This fetches one article by id, with the same unwrapping and messages as the list fetches.
     */
    override suspend fun getSingleArticle(id: String)= if(context.isConnected()) {
        try {
            val response = api.getSingleArticle(id)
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
        } catch (e: java.lang.Exception) {
            Error( e.message.toString())
        }
    }
    else{
        Error("Not Connected")
    }

    /**
     * This goes straight to the DAO with no connectivity check, so saving works offline.
     */
    override suspend fun upsert(article: NewsResponseX) = db.getArticleDAO().upsert(article)

    /**
     * This is not a suspend function; it returns whatever the DAO's getAllArticles gives without
     * wrapping it in a Resource.
     */
    override  fun getSavedNews() = db.getArticleDAO().getAllArticles()

    /**
     * Deletion is delegated to the DAO, and any database exception propagates to the caller
     * uncaught.
     */
    override suspend fun deleteNews(article: NewsResponseX) = db.getArticleDAO().deleteArticle(article)


}
