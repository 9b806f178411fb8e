/*
 * Shows a vertically snapping, paged feed of news items and advertisements for one category chosen
 * by the "query" intent extra, or for a district or the user's saved local districts. Requests go
 * to NewsViewModel, and results come back through its newsEvent flow in observeEvent, which
 * appends each page to dataList or adsList and passes the list to MyNewsAdapter. Refresh, reload
 * and scroll-to-end handlers reset or advance the view model's page numbers and call the same
 * request methods, so these two lists and isLastPage are the state shared between the request side
 * and the result side. Adapter callbacks handle saving, sharing a screenshot as a MediaStore
 * image, opening links, image popups and full-screen video. PlayerViewAdapterY is told which item
 * to play as the first visible item changes, and is paused or released in the lifecycle callbacks.
 */
package com.talmedex.newsapptelugu.ui

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.talmedex.newsapptelugu.MainActivity
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.adapter.MyNewsAdapter
import com.talmedex.newsapptelugu.data.model.AdvertisementModel
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.databinding.ActivityMyCategoryBinding
import com.talmedex.newsapptelugu.utils.PlayerViewAdapterY
import com.talmedex.newsapptelugu.utils.RecyclerViewScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects this activity's dependencies, and viewModels() gives it a NewsViewModel scoped to
 * the activity.
 */
@AndroidEntryPoint
class MyCategoryActivity : Hilt_MyCategoryActivity() {
    lateinit var binding: ActivityMyCategoryBinding
    private val viewModel: NewsViewModel by viewModels()
    private lateinit var scrollListener: RecyclerViewScrollListener
    private var query = ""
    private var districtName = ""
    /**
     * Holds only the district from the intent, so that district can be passed to getLocalNews,
     * which takes a list.
     */
    private val districtNameTempList = ArrayList<String>()
    /**
     * Stays null until the review-flow request completes successfully.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * Last first-visible adapter position reported by the scroll listener; -1 means none yet, and
     * onResume uses it to restart playback.
     */
    var currentIndex = -1

    private lateinit var reviewManager: ReviewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing "query" extra becomes the text "null" here, so it falls to the
        // getMyNews(query) branch on refresh and paging.
        query = intent.getStringExtra("query").toString()
        districtName = intent.getStringExtra("districtName") ?: ""
        districtNameTempList.add(districtName)
        handleRequest()
        observeEvent()
        swipeRefresh()
        setAdapter()
        // reviewManager must be assigned before loadReviewInfo and showInAppReview use it, or the
        // lateinit access throws; the direct showInAppReview call only has an effect if reviewInfo
        // is already set.
        reviewManager = ReviewManagerFactory.create(this)
        loadReviewInfo()
        showInAppReview()

        // Letting the window draw the system bar backgrounds and clearing translucent status is
        // what lets statusBarColor below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Set your desired color
        val color = resources.getColor(R.color.black)
        window.statusBarColor = color
    }

    private fun loadReviewInfo() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                showInAppReview()
            }
        }
    }

    private fun showInAppReview() {
        // Does nothing while reviewInfo is null; the completion listener in loadReviewInfo sets it
        // when the request succeeds and calls this again.
        reviewInfo?.let {
            val flow = reviewManager.launchReviewFlow(this, it)
            flow.addOnCompleteListener { _ -> }
        }
    }

    /**
     * Reads the raw, nullable extra, unlike the query field, so a missing extra reaches the else
     * branch as getMyNews(null), and the title shows "null" from toString.
     */
    private fun handleRequest() {
        val queryExtra = intent.getStringExtra("query")

        if (queryExtra == "educational"){
            binding.cat.text = "study - jobs"
        }else {
            binding.cat.text = queryExtra.toString()
        }

        // "all" calls getMyNews with no argument here, but refresh and paging call
        // getMyNews(query) with the text "all", because they use the else branch there.
        when (queryExtra) {
            "all" -> {
                viewModel.getMyNews()
            }
            "local News" -> {
                viewModel.getLocalNews(getSelectedChipTextsFromSharedPreferences())
            }

            "district" -> {
                binding.cat.text = "District News"
                viewModel.getLocalNews(districtNameTempList)
            }

            else -> {
                viewModel.getMyNews(queryExtra)
            }
        }
        // Advertisements are requested for every kind of query, after the news request.
        viewModel.getAdvertisements()
    }

    /**
     * Returns the chip texts stored under "selectedChipTexts"; a missing key gives an empty list,
     * and the result is always a new ArrayList.
     */
    private fun getSelectedChipTextsFromSharedPreferences(): ArrayList<String> {
        val sharedPreferences = getSharedPreferences("MyDistrictSharedPref", MODE_PRIVATE)
        val selectedChipTextsSet = sharedPreferences.getStringSet("selectedChipTexts", HashSet())
        return ArrayList(selectedChipTextsSet ?: HashSet())
    }

    /**
     * Resets all three page numbers and isLastPage, clears both lists, fetches page one again,
     * then hands the emptied lists to the adapter so old items vanish until the next success event
     * refills them.
     */
    private fun swipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            try {
                viewModel.categoryNewsPageNumber = 1
                viewModel.advertisementPageNumber = 1
                viewModel.localNewsPageNumber = 1
                isLastPage = false
                dataList.clear()
                adsList.clear()
                if (query == "local News") {
                    viewModel.getLocalNews(getSelectedChipTextsFromSharedPreferences())
                } else if (query == "district") {
                    viewModel.getLocalNews(districtNameTempList)
                } else {
                    viewModel.getMyNews(query)
                }
                viewModel.getAdvertisements()
                mAdapter?.updateList(dataList)
                mAdapter?.updateAdsList(adsList)
                mAdapter?.notifyDataSetChanged()
                Toast.makeText(this@MyCategoryActivity, "Feed Refreshed!", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Log.d("Exception", e.toString())
            } finally {
                // Ensure that the refreshing state is stopped even if an exception occurs
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }



    private fun setAdapter() {
        val context = this
        // The adapter is given the same dataList and adsList instances that observeEvent and the
        // refresh paths change.
        mAdapter = MyNewsAdapter(context,dataList,adsList)
        // set layout manager
        binding.rv.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = linearLayoutManager
        binding.rv.adapter = mAdapter
        // Snapping makes each fling settle on a single item, so the list pages one item at a time.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rv)
        scrollListener = object : RecyclerViewScrollListener() {
            override fun onItemIsFirstVisibleItem(index: Int) {
                Log.d("visible item index",index.toString())
                // -1 is reported when there is no first visible item, so playback state is left
                // alone.
                if (index != -1){
                    currentIndex = index
                    PlayerViewAdapterY.playIndexThenPausePreviousPlayer(index)
                }
            }
        }.apply {
            setOnLoadMoreListener(object : RecyclerViewScrollListener.OnLoadMoreListener {
                override fun onLoadMore() {
                    // isLastPage is set once a response reports no next page; after that,
                    // scrolling requests nothing more until a refresh or reload.
                    if (!isLastPage) {
                        if (query == "local News") {
                            viewModel.getLocalNews(getSelectedChipTextsFromSharedPreferences())
                        }else if (query == "district") {
                            viewModel.getLocalNews(districtNameTempList)
                        }  else {
                            viewModel.getMyNews(query)
                        }
                        // Ads are fetched again only when categoryNewsPageNumber, read after the
                        // news request call, is a multiple of 5: a value of 10 fetches ads, 11
                        // does not. Local-news paging uses the same check.
                        if (viewModel.categoryNewsPageNumber % 5 == 0) {
                            viewModel.getAdvertisements()
                        }
                    }
                }
            })
        }
        binding.rv.addOnScrollListener(scrollListener)

        mAdapter!!.SetOnItemClickListener(object : MyNewsAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int, model: NewsResponseX) {
            }

        })

        mAdapter?.setOnSaveItemClickListener {
            viewModel.saveNews(it)
            Toast.makeText(this, "Article Saved!", Toast.LENGTH_SHORT).show()
        }

        // advUrl must be non-null here, because the !! throws otherwise.
        mAdapter?.setOnOpenLinkClickListener {
            openBrowserIntent(this, it.advUrl!!)
        }

        // Same reset and refetch sequence as the swipe-refresh listener, but without its
        // try/finally.
        mAdapter?.setOnReloadClickListenerX {
            viewModel.categoryNewsPageNumber = 1
            viewModel.advertisementPageNumber = 1
            viewModel.localNewsPageNumber = 1
            isLastPage = false
            dataList.clear()
            adsList.clear()
            if (query == "local News") {
                viewModel.getLocalNews(getSelectedChipTextsFromSharedPreferences())
            } else if (query == "district") {
                viewModel.getLocalNews(districtNameTempList)
            } else {
                viewModel.getMyNews(query)
            }
            viewModel.getAdvertisements()
            mAdapter?.updateList(dataList)
            mAdapter?.updateAdsList(adsList)
            mAdapter?.notifyDataSetChanged()
            Toast.makeText(this, "Refreshing feed..", Toast.LENGTH_SHORT).show()
        }

        mAdapter?.setOnImageItemClickListener {
            // A null url becomes the text "null", and a failed load shows R.drawable.broken in the
            // popup.
            showImagePopup(it.url.toString())
        }

        mAdapter?.setOnFullScreenItemClickListener {
            val intent = Intent(this, FullScreenVideoActivity::class.java)
            intent.putExtra("videoUrl", it.videoUrl)
            startActivity(intent)
        }

        mAdapter?.setOnShareClickListenerX {
            shareScreenshotOfNews(it)
        }

        mAdapter?.setOnShareAdvertisementClickListenerX {
            // Launched in a coroutine because the video branch of shareScreenshotOfAdvertisement
            // suspends while a frame is decoded.
            lifecycleScope.launch { shareScreenshotOfAdvertisement(it) }
        }
        mAdapter?.setOnHomeClickListenerX {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // Finishing after starting MainActivity keeps this screen out of the back stack.
            finish()
        }
    }


    /**
     * Pauses playback, gets a bitmap of the advertisement (a layout snapshot for images, a decoded
     * frame for videos), stores it with getImageUri, then opens a share chooser with text and
     * image.
     */
    private suspend fun shareScreenshotOfAdvertisement(advertisementModel: AdvertisementModel) {
        PlayerViewAdapterY.pauseCurrentPlayingVideo()
        // The extension must end the URL, ignoring case: "a.JPG" counts as an image, "a.jpg?x=1"
        // does not and is treated as a video, and a null URL is tested as empty and also goes the
        // video way.
        val isImage = Regex("\\.(jpg|jpeg|png|gif|bmp|webp|tiff)$", RegexOption.IGNORE_CASE)
            .containsMatchIn(advertisementModel.advResourceUrl ?: "")

        val bitmap = if (isImage) {
            // If it's an image URL, capture screenshot from the layout
            val linearLayout = findViewById<LinearLayout>(R.id.categoryAdvertisementLL)
            // The bitmap takes the layout's current size; a width or height of zero makes
            // createBitmap throw.
            val bm = Bitmap.createBitmap(linearLayout.width, linearLayout.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(bm)

            linearLayout.background?.draw(c)

            linearLayout.draw(c)
            bm
        } else {
            // If it's a video URL, extract a frame using Glide
            Toast.makeText(this, "preparing image! please wait..", Toast.LENGTH_LONG).show()
            try {
                // frame() takes microseconds, so 2000000 asks Glide for the frame two seconds into
                // the video.
                val target = Glide.with(this)
                    .asBitmap()
                    .load(advertisementModel.advResourceUrl)
                    .apply(RequestOptions().frame(2000000))
                    .submit()

                // get() blocks an IO thread until the frame is decoded; any exception gives null,
                // and then nothing is shared.
                withContext(Dispatchers.IO) { target.get() }
            } catch (e: Exception) {
                null
            }
        }

        bitmap?.let {
            val linkUrl = advertisementModel.advUrl
            // The link line is added only when advUrl is neither null nor empty.
            val phrase = if (!linkUrl.isNullOrEmpty()) "\nvisit our website:\n $linkUrl" else ""

            // getImageUri can return null, and the intent is still sent with that null stream.
            val bmpUri = getImageUri(this, it)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "https://newsapp.example/openApp$phrase")
                putExtra(Intent.EXTRA_STREAM, bmpUri)
                type = "image/*"
            }
            startActivity(Intent.createChooser(shareIntent, "Send Image"))
        }
    }


    /**
     * An ACTION_VIEW intent with no app to handle it makes startActivity throw
     * ActivityNotFoundException.
     */
    fun openBrowserIntent(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    private fun showImagePopup(imageUrl: String) {
        // Show the image in a simple dialog
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_image_popup)

        val imageView = dialog.findViewById<ImageView>(R.id.popupImageView)
        Glide.with(this)
            .load(imageUrl)
            .error(R.drawable.broken)
            .into(imageView)

        dialog.show()

    }

    /**
     * findViewById returns the first view with each id found in the activity's view hierarchy, so
     * the capture is of that view.
     */
    private fun shareScreenshotOfNews(newsResponseX: NewsResponseX) {
        // Create a view or layout to capture the screenshot (e.g., a LinearLayout containing news information)
        val linearLayout = findViewById<LinearLayout>(R.id.parentLL2)
        val bottomLayout = findViewById<View>(R.id.bottomLayout)

        // The bottom layout is hidden only while the cache is drawn, so it is left out of the
        // shared image and shown again right after.
        bottomLayout.visibility = View.GONE
        linearLayout.isDrawingCacheEnabled = true
        linearLayout.buildDrawingCache(true)
        // Copied so the bitmap stays usable after the drawing cache is turned off on the next
        // line.
        val bitmap: Bitmap = Bitmap.createBitmap(linearLayout.getDrawingCache())
        linearLayout.isDrawingCacheEnabled = false
        bottomLayout.visibility = View.VISIBLE

        // The share text is a fixed address with the article id appended after "?".
        val phrase = "https://newsapp.example/openApp?"+newsResponseX.id
        // Share the screenshot with the news article using Intent
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, phrase)
            putExtra(Intent.EXTRA_STREAM, getImageUri(this@MyCategoryActivity, bitmap))
            type = "image/*"
        }
        startActivity(Intent.createChooser(shareIntent, "Send Image"))
    }


    /**
     * insertImage stores the bitmap in the MediaStore under a title with a random 5-character
     * suffix and returns a content URI string, or null on failure, which gives a null Uri.
     */
    private fun getImageUri(context: Context, image: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, image, "newsapp_img_"+ generateRandomImageTitle(5), null)
        return path?.let { Uri.parse(it) }
    }

    /**
     * Each character is picked uniformly from 62, so 5 characters give 62^5 = 916,132,832 possible
     * titles.
     */
    private fun generateRandomImageTitle(length: Int): String {
        val charPool = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..length)
            .map { charPool[Random.nextInt(0, charPool.length)] }
            .joinToString("")
    }

    /**
     * Downloads the article image off the main thread and shares it with a text block of title,
     * description, reporter and place.
     */
    private fun shareArticle(article: NewsResponseX) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Launch a coroutine to fetch the image
        lifecycleScope.launch {
            // Fetch the image from the remote URL
            val imageUrl = article.url.toString()
            val bitmap = getBitmapFromURL(imageUrl)

            // A title "Rain" becomes "**Rain**"; a null title becomes "**null**".
            val titleString = "**" + article.title + "**"
            val shareText = "$titleString\n\n${article.description}\nReporter: ${article.author},\nPlace: ${article.source}"

            bitmap?.let {
                val imageUri = getImageUriFromBitmap(it, contentResolver)

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                startActivity(Intent.createChooser(shareIntent, "Share this News"))
            } ?: run {
                // If image loading fails, only the text is set and nothing is shared
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            }
        }
    }

    /**
     * Every image stored here gets the same title, "shareable_image".
     */
    private fun getImageUriFromBitmap(bitmap: Bitmap, contentResolver: ContentResolver): Uri? {
        val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "shareable_image", null)
        return path?.let { Uri.parse(it) }
    }

    /**
     * Only IOException is caught: a null url passed as "null" has no protocol, so it throws
     * MalformedURLException, an IOException, and the result is null. decodeStream also gives null
     * for data it cannot decode.
     */
    private suspend fun getBitmapFromURL(imageUrl: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(imageUrl)
                val connection = withContext(Dispatchers.IO) {
                    url.openConnection()
                } as HttpURLConnection

                connection.doInput = true
                withContext(Dispatchers.IO) {
                    connection.connect()
                }

                val inputStream = connection.inputStream
                BitmapFactory.decodeStream(inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }


    /**
     * Collects newsEvent in lifecycleScope, so events keep being handled for as long as the
     * activity exists, including while it is stopped.
     */
    private fun observeEvent() {
        lifecycleScope.launch {
            viewModel.newsEvent.collect {event ->
                when(event) {
                    is NewsViewModel.NewsEvent.SuccessX -> {
                        // Pages accumulate: each success appends its docs, and only refresh or
                        // reload clears the list.
                        dataList.addAll(event.newsResponseX.docs)
                        hideProgressBar()

                        // hasNextPage must be non-null, because the !! throws otherwise.
                        if (!event.newsResponseX.hasNextPage!!) {
                            isLastPage = true
                        }
                        // The empty message depends on the whole accumulated list, so an empty
                        // later page leaves earlier items showing.
                        if (dataList.isEmpty()) {
                            binding.noDataAvailable.visibility = View.VISIBLE
                        } else {
                            binding.noDataAvailable.visibility = View.GONE
                        }
                        mAdapter?.updateList(dataList)
                    }
                    is NewsViewModel.NewsEvent.LocalNewsSuccess -> {
                        dataList.addAll(event.localNewsResponse.docs)
                        hideProgressBar()

                        if (!event.localNewsResponse.hasNextPage!!) {
                            isLastPage = true
                        }
                        if (dataList.isEmpty()) {
                            binding.noDataAvailable.visibility = View.VISIBLE
                        } else {
                            binding.noDataAvailable.visibility = View.GONE
                        }
                        mAdapter?.updateList(dataList)
                    }

                    is NewsViewModel.NewsEvent.Failure -> {
                        hideProgressBar()
                        showToast("Error: " + event.error)
                    }

                    is NewsViewModel.NewsEvent.AdsSuccess -> {
                        // Ad pages also accumulate, until a refresh or reload clears them.
                        adsList.addAll(event.adsModel.docs)
                        mAdapter?.updateAdsList(adsList)
                    }

                   is NewsViewModel.NewsEvent.Loading -> {
                       binding.noDataAvailable.visibility = View.GONE
                       showProgressBar()
                   }
                    else -> Unit
                }
            }
        }
    }

    private fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    var isLastPage = false
    /**
     * Null until setAdapter runs, which is why the other code reaches it through ?.
     */
    var mAdapter: MyNewsAdapter? = null
    val dataList  = ArrayList<NewsResponseX>()
    private var adapter: MyNewsAdapter? = null
    val adsList = ArrayList<AdvertisementModel>()

    /**
     * INVISIBLE keeps the space in the layout, so the list does not shift when the progress bar
     * hides.
     */
    fun hideProgressBar() {
        binding.paginationProgressBar.visibility = View.INVISIBLE
        binding.textView2.visibility = View.INVISIBLE
    }

    fun showProgressBar() {
        binding.paginationProgressBar.visibility = View.VISIBLE
        binding.textView2.visibility = View.VISIBLE
    }
    /**
     * Resets the advertisement page number and pauses every player when the screen loses focus;
     * onStop does the same again.
     */
    override fun onPause() {
        super.onPause()
        viewModel.advertisementPageNumber = 1
        PlayerViewAdapterY.pauseAllPlayers()
    }

    /**
     * A currentIndex that is a positive multiple of 4 gets an extra playPlayerByIndex call first:
     * 8 gets both calls, while 3 or 0 gets only playIndexThenPausePreviousPlayer.
     */
    override fun onResume() {
        super.onResume()

        if (currentIndex != -1 && currentIndex > 0 && (0 == currentIndex % 4)){
            PlayerViewAdapterY.playPlayerByIndex(currentIndex)
        }
        if (currentIndex!=-1){
            PlayerViewAdapterY.playIndexThenPausePreviousPlayer(currentIndex)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.advertisementPageNumber = 1
        PlayerViewAdapterY.pauseAllPlayers()
    }

    /**
     * Players are released here so they do not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        PlayerViewAdapterY.releaseAllPlayers()
    }

    /**
     * super.onBackPressed runs first, then all players are released, so they are freed on back
     * even before onDestroy is called.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        PlayerViewAdapterY.releaseAllPlayers()
    }

}
