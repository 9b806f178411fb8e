/*
 * Drives the app's news, ad, event, account and posting screens through one shared state stream.
 * Each public request method first sets newsEvent to Loading. It then starts a coroutine on the
 * main dispatcher in viewModelScope, calls one of the two injected repositories and publishes a
 * NewsEvent subtype built from the returned Resource. Because every request writes the same
 * StateFlow, collectors see only the latest outcome, whichever call produced it. Paged feeds keep
 * their own page counters, and breaking and local news share an isFetching flag. Saving, reading
 * and deleting stored articles go straight to repositoryX.
 */
package com.talmedex.newsapptelugu.ui

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmedex.newsapptelugu.data.model.AdvertisementResponseAfterPage
import com.talmedex.newsapptelugu.data.model.EventResponseAfterPage
import com.talmedex.newsapptelugu.data.model.LoginResponse
import com.talmedex.newsapptelugu.data.model.NewsApiResponse
import com.talmedex.newsapptelugu.data.model.NewsResponse
import com.talmedex.newsapptelugu.data.model.NewsResponseAfterPage
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.data.model.PostArticle
import com.talmedex.newsapptelugu.data.model.SignUpResponse
import com.talmedex.newsapptelugu.data.model.UserSignIn
import com.talmedex.newsapptelugu.data.model.UserSignUp
import com.talmedex.newsapptelugu.data.repository.NewsRepository
import com.talmedex.newsapptelugu.data.repository.NewsRepositoryX
import com.talmedex.newsapptelugu.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val repository: NewsRepository, private val repositoryX: NewsRepositoryX
) : ViewModel() {

    /**
     * Holds a news id for callers to read; nothing in this class reads or writes it.
     */
    var newsIdFromNotification: String? = null
    /**
     * Set to true only by the paged branch of getLatestNews, when a response carries no nextPage.
     */
    var isLastPage: Boolean = false
    /**
     * Cleared by getLatestNews on success; no method here sets it to true, so callers own the true
     * side.
     */
    var isLoading: Boolean = false
    var articleId: String? = null
    /**
     * Each of these fields keeps the last successful payload of its request, so the next call
     * overwrites it.
     */
    private var newsResponse: NewsResponse? = null
    private var categoryNewsResponse: NewsResponseAfterPage? = null
    private var newsApiResponse: NewsApiResponse? = null
    private var signInResponse: LoginResponse? = null
    private var signUpResponse: SignUpResponse? = null
    var showBottomNav = MutableLiveData<Boolean>()
    var totalResults: Int = -1

    /**
     * Page counters start at 1, are sent with the request, and go up by one only after a success
     * that carried data. Example: the first getEvents success sends page 1 and leaves
     * eventPageNumber at 2.
     */
    var breakingNewsPageNumber = 1
    var advertisementPageNumber = 1
    var eventPageNumber = 1
    var categoryNewsPageNumber = 1
    var localNewsPageNumber = 1
    private var singleNewsResponse: NewsResponseX? = null
    private var breakingNewsResponse: NewsResponseAfterPage? = null
    /**
     * Shared by getBreakingNews and getLocalNews. While one of them is in flight, a call to either
     * returns at once without a request.
     */
    private var isFetching = false
    private var adsResponse: AdvertisementResponseAfterPage? = null
    private var eventResponse: EventResponseAfterPage? = null
    private var localNewsResponse: NewsResponseAfterPage? = null

    /**
     * Cursor token for getLatestNews. It stays empty until a response supplies nextPage and keeps
     * its last value when a later response has none.
     */
    var nextPageId: String = ""

    /**
     * Starts as Loading, so a collector attached before any request sees Loading first.
     */
    private val _newsEvent = MutableStateFlow<NewsEvent>(NewsEvent.Loading)
    val newsEvent: StateFlow<NewsEvent> = _newsEvent

    /**
     * Fetches news for an optional category at categoryNewsPageNumber and publishes SuccessX. The
     * counter advances only when data is present.
     */
    fun getMyNews(category: String? = null) {
        try {
            _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repositoryX.getMyNews(category,categoryNewsPageNumber)
                if (response is Resource.Success) {
                    categoryNewsResponse = response.data
                    // With a null payload the launch returns early: the stream stays at Loading
                    // and the page counter is not advanced.
                    _newsEvent.value = categoryNewsResponse?.let { NewsEvent.SuccessX(it) }?: return@launch
                    categoryNewsPageNumber += 1
                } else {
                    // A failure whose message is null returns early the same way and leaves
                    // Loading in place.
                    _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                }
            }
        } catch (e: Exception) {
            _newsEvent.value = NewsEvent.Failure(error = "Error fetching News articles")
        }
    }


    /**
     * Loads the first page when pageNumberId is null or empty, otherwise the page the token names.
     * Only the paged branch can mark isLastPage.
     */
    fun getLatestNews(pageNumberId:String? = null){
        try {
            _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                if (pageNumberId.isNullOrEmpty())
                {
                    val response = repository.getLatestNews()
                    if (response is Resource.Success)
                    {
                        this@NewsViewModel.isLoading = false
                        newsResponse = response.data
                        // Example: the first page returns nextPage "abc", so nextPageId becomes
                        // "abc". A later call with "abc" whose response has no nextPage sets
                        // isLastPage, and nextPageId still holds "abc".
                        newsResponse?.let { if (!it.nextPage.isNullOrEmpty()) nextPageId = it.nextPage.toString() }
                        _newsEvent.value = newsResponse?.let { NewsEvent.Success(it) } ?: return@launch
                    }
                    else
                    {
                        _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                    }
                }
                else
                {
                    val response = repository.getLatestNews(pageNumberId)
                    if (response is Resource.Success)
                    {
                        this@NewsViewModel.isLoading = false
                        newsResponse = response.data
                        newsResponse?.let { if (!it.nextPage.isNullOrEmpty()) nextPageId = it.nextPage.toString() else isLastPage = true }
                        _newsEvent.value = newsResponse?.let { NewsEvent.Success(it) } ?: return@launch
                    }
                    else
                    {
                        _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                    }
                }
            }
        } catch (e: Exception) {
            _newsEvent.value = NewsEvent.Failure(error = "Error fetching News articles")
        }
    }

    /**
     * Uses the caller's pageNumber instead of a stored counter and publishes SuccessNewsOrg. The
     * caller tracks which page comes next.
     */
    suspend fun getSearchedNews(searchQuery: String, pageNumber: Int) {
        try {
            _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repository.searchNews(searchQuery, pageNumber)
                if (response is Resource.Success) {
                    newsApiResponse = response.data
                    _newsEvent.value = newsApiResponse?.let { NewsEvent.SuccessNewsOrg(it) }?: return@launch
                } else {
                    _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                }
            }
        } catch (e: Exception) {
            _newsEvent.value = NewsEvent.Failure(error = "Error fetching News articles")
        }
    }


    /**
     * Returns the launched Job, so a caller can wait for the upsert to finish.
     */
    fun saveNews(article: NewsResponseX) = viewModelScope.launch {
        repositoryX.upsert(article)
    }

    /**
     * Hands back the repository's result directly, without launching a coroutine or touching
     * newsEvent.
     */
    fun getSavedNews() = repositoryX.getSavedNews()

    /**
     * Like saveNews, returns the Job that runs the delete.
     */
    fun deleteArticle(article: NewsResponseX) = viewModelScope.launch {
        repositoryX.deleteNews(article)
    }

    /**
     * Sets isFetching before delegating to getBreakingNews, which checks that same flag first.
     */
    private fun fetchNextPage() {
        isFetching = true
        getBreakingNews()
    }

    /**
     * Requests breaking news at breakingNewsPageNumber and publishes SuccessX2. Example: a success
     * on page 1 advances the counter to 2 and clears isFetching for the next call.
     */
    fun getBreakingNews() {
        try {
            if (isFetching) return
            isFetching = true
            _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                Log.d("BREAKINGNEWSPAGE", "page number-$breakingNewsPageNumber")
                val response = repositoryX.getBreakingNews(breakingNewsPageNumber)
                if (response is Resource.Success) {
                    breakingNewsResponse = response.data
                    _newsEvent.value = breakingNewsResponse?.let { NewsEvent.SuccessX2(it) }?: return@launch
                    breakingNewsPageNumber += 1
                } else {
                    _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                }
                // Reset only here, at the end of the coroutine body. Until then, further breaking
                // or local requests are turned away.
                isFetching = false
            }
        } catch (e: Exception) {
            _newsEvent.value = NewsEvent.Failure(error = "Error fetching News articles")
        }
    }

    /**
     * Looks up one article by id with no paging state and publishes SingleNewsSuccess.
     */
    fun getSingleArticle(id: String) {
        try {
            _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repositoryX.getSingleArticle(id)
                if (response is Resource.Success) {
                    singleNewsResponse = response.data
                    _newsEvent.value = singleNewsResponse?.let { NewsEvent.SingleNewsSuccess(it)}?: return@launch
                } else {
                    _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                }
            }
        } catch (e: Exception) {
            _newsEvent.value = NewsEvent.Failure(error = "cannot find article")
        }
    }

    /**
     * Sends the district list with localNewsPageNumber. Because it shares isFetching with
     * getBreakingNews, a running breaking-news load makes this call return without a request.
     */
    fun getLocalNews(districts: ArrayList<String>) {
        try {
            if (isFetching) return
            isFetching = true
            _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repositoryX.getLocalNews(districts, localNewsPageNumber)
                if (response is Resource.Success) {
                    localNewsResponse = response.data
                    _newsEvent.value = localNewsResponse?.let { NewsEvent.LocalNewsSuccess(it) }?: return@launch
                    localNewsPageNumber += 1
                } else {
                    _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                }
                // Clears the shared flag once the local request has been handled.
                isFetching = false
            }
        } catch (e: Exception) {
            _newsEvent.value = NewsEvent.Failure(error = "Error fetching News articles")
        }
    }

    /**
     * Pages through advertisements with advertisementPageNumber and publishes AdsSuccess. Unlike
     * the news feeds, it has no in-flight guard, so two quick calls can both send the same page.
     */
    fun getAdvertisements() {
        try {
            _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repositoryX.getAdvertisement(advertisementPageNumber)
                if (response is Resource.Success) {
                    adsResponse = response.data
                    _newsEvent.value = adsResponse?.let { NewsEvent.AdsSuccess(it) }?: return@launch
                    advertisementPageNumber += 1
                } else {
                    _newsEvent.value = response.message?.let { NewsEvent.Failure(it) }?: return@launch
                }
            }
        } catch (e: Exception) {
            _newsEvent.value = NewsEvent.Failure(error = "Error loading Advertisements")
        }
    }

    /**
     * Pages through events with eventPageNumber and publishes EventSuccess, with no in-flight
     * guard.
     */
    fun getEvents() {
        try {
            _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repositoryX.getEvent(eventPageNumber)
                if (response is Resource.Success) {
                    eventResponse = response.data
                     _newsEvent.value = eventResponse?.let { NewsEvent.EventSuccess(it) }?: return@launch
                    eventPageNumber += 1
                } else {
                    _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                }
            }
        } catch (e: Exception) {
            _newsEvent.value = NewsEvent.Failure(error = "Error loading events")
        }
    }

    /**
     * Publishes LoginSuccess with the response, which is also kept in signInResponse.
     */
    fun login(userSignIn: UserSignIn) {
        try {
            _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repositoryX.login(userSignIn)
                if (response is Resource.Success) {
                    signInResponse = response.data
                     _newsEvent.value = signInResponse?.let { NewsEvent.LoginSuccess(it) } ?: return@launch
                } else {
                     _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                }
            }
        } catch (e: Exception) {
             _newsEvent.value = NewsEvent.Failure(error = "Login Failed!")
        }
    }

    /**
     * Publishes SignUpSuccess with the response, which is also kept in signUpResponse. The failure
     * message is also written to the debug log.
     */
    fun signup(userSignUp: UserSignUp) {
        try {
             _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repositoryX.signup(userSignUp)
                if (response is Resource.Success) {
                    signUpResponse = response.data
                     _newsEvent.value = signUpResponse?.let { NewsEvent.SignUpSuccess(it) } ?: return@launch
                } else {
                     _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: return@launch
                    Log.d("JORDANNN", response.message.toString())
                }
            }
        } catch (e: Exception) {
             _newsEvent.value = NewsEvent.Failure(error = "Signup Failed")
        }
    }

    /**
     * Unlike the other requests, a failure with no message falls back to a fixed text, so this
     * call never leaves the stream at Loading once the repository returns.
     */
    fun postNews(news: PostArticle) {
        try {
             _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repositoryX.postNews(news)
                // an error carrying "HTTP 2xx" still counts as a successful post
                if (response is Resource.Success ||(response is Resource.Error && response.message=="HTTP 2xx")) {
                     _newsEvent.value = NewsEvent.PostNewsSuccess
                } else {
                     _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: NewsEvent.Failure(error = "News Posting Failed")
                    Log.d("POSTJORDAN", response.message.toString())
                }
            }
        } catch (e: Exception) {
             _newsEvent.value = NewsEvent.Failure(error = "News Posting Failed")
        }
    }

    /**
     * Same flow as postNews, but passes the caller's token to the reporter posting endpoint.
     */
    fun postNewsReporter(token: String, news: PostArticle) {
        try {
             _newsEvent.value = NewsEvent.Loading
            viewModelScope.launch(Dispatchers.Main) {
                val response = repositoryX.postNewsReporter(token, news)
                // Treats an Error whose message is exactly "HTTP 2xx" as a success, matching
                // postNews.
                if (response is Resource.Success ||(response is Resource.Error && response.message=="HTTP 2xx")) {
                     _newsEvent.value = NewsEvent.PostNewsSuccess
                } else {
                     _newsEvent.value = response.message?.let { NewsEvent.Failure(it) } ?: NewsEvent.Failure(error = "News Posting Failed")
                    Log.d("POSTJORDAN", response.message.toString())
                }
            }
        } catch (e: Exception) {
             _newsEvent.value = NewsEvent.Failure(error = "News Posting Failed")
        }
    }

    /**
     * One subtype per outcome. Objects carry no payload and data classes carry the response.
     * StateFlow drops a value equal to the current one, so an equal data-class event published
     * twice in a row reaches collectors only once.
     */
    sealed class NewsEvent {

        /**
         * Carries no response body because a post only needs to report that it succeeded.
         */
        object PostNewsSuccess : NewsEvent()

        data class SignUpSuccess(val signUpResponse: SignUpResponse) : NewsEvent()

        data class LoginSuccess(val loginResponse: LoginResponse) : NewsEvent()

        data class SuccessNewsOrg(val newsApiResponse: NewsApiResponse) : NewsEvent()

        /**
         * Wraps the same payload type as SuccessX and SuccessX2. The distinct subtype lets
         * collectors tell local news apart from the other paged feeds.
         */
        data class LocalNewsSuccess(val localNewsResponse: NewsResponseAfterPage) : NewsEvent()

        data class SingleNewsSuccess(val data: NewsResponseX) : NewsEvent()

        // random keeps two failures with the same message distinct
        data class Failure(val error: String, val random: String = UUID.randomUUID().toString()) :
            NewsEvent()

        data class EventSuccess(val eventModel: EventResponseAfterPage) : NewsEvent()

        data class AdsSuccess(val adsModel: AdvertisementResponseAfterPage) : NewsEvent()

        data class Success(val newsResponse: NewsResponse) : NewsEvent()

        /**
         * Published by getMyNews, while SuccessX2 below is published by getBreakingNews.
         */
        data class SuccessX(val newsResponseX: NewsResponseAfterPage) : NewsEvent()

        data class SuccessX2(val newsResponseX2: NewsResponseAfterPage) : NewsEvent()

        /**
         * Set at the start of every request method, and kept as the value whenever a coroutine
         * returns early.
         */
        object Loading : NewsEvent()

        object Empty : NewsEvent()
    }


}
