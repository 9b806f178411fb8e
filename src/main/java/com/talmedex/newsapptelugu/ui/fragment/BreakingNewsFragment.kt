/*
 * Shows a vertical, one-item-at-a-time feed of breaking news mixed with advertisements, backed by
 * a NewsViewModel shared with the host activity. onViewCreated requests any single article asked
 * for by a notification or article id, then the first news and ad pages, builds the adapter around
 * dataList and adsList, and starts collecting newsEvent. Events append to those two lists, which
 * the adapter was built with and is handed again after each change, and scrolling near the end
 * asks for more pages until isLastPage is set. Pull-to-refresh and the adapter's reload button
 * reset the page counters and lists before fetching again. Share actions either draw a view or
 * download an image into a Bitmap, insert it into MediaStore and send its URI with text through a
 * chooser, while the lifecycle callbacks pause, resume and release video players through
 * PlayerViewAdapter.
 */
package com.talmedex.newsapptelugu.ui.fragment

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.adapter.FinalBreakingNewsAdapter
import com.talmedex.newsapptelugu.adapter.TikTokRecyclerAdapter
import com.talmedex.newsapptelugu.data.model.AdvertisementModel
import com.talmedex.newsapptelugu.data.model.NewsResponseX
import com.talmedex.newsapptelugu.databinding.FragmentBreakingNewsBinding
import com.talmedex.newsapptelugu.ui.DistrictPreferenceActivity
import com.talmedex.newsapptelugu.ui.FullScreenVideoActivity
import com.talmedex.newsapptelugu.ui.LocalNewsSelectionActivity
import com.talmedex.newsapptelugu.ui.MyCategoryActivity
import com.talmedex.newsapptelugu.ui.NewsViewModel
import com.talmedex.newsapptelugu.utils.PlayerViewAdapter
import com.talmedex.newsapptelugu.utils.RecyclerViewScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wajahatkarim3.easyflipviewpager.CardFlipPageTransformer2
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class BreakingNewsFragment : Hilt_BreakingNewsFragment() {
    private val TAG = "BreakingNewsFragment"
    /**
     * Assigned in onCreateView; every other member that touches the UI reads it, so they must only
     * run after the view is created.
     */
    lateinit var binding: FragmentBreakingNewsBinding
    /**
     * Scoped to the activity, so newsIdFromNotification, articleId and the page counters can be
     * set outside this fragment and outlive a recreated fragment view.
     */
    private val viewModel: NewsViewModel by activityViewModels()
    /**
     * Assigned in setAdapter and attached to rvBreakingNews there.
     */
    private lateinit var scrollListener: RecyclerViewScrollListener

    /**
     * The same instance is passed to the adapter constructor and is cleared in place on refresh,
     * never reassigned, so the fragment and adapter keep sharing one list.
     */
    val dataList = ArrayList<NewsResponseX>()
    /**
     * Shared with the adapter in the same way as dataList.
     */
    val adsList = ArrayList<AdvertisementModel>()

    /**
     * Set when a news page reports no next page; onLoadMore stops requesting while it is true, and
     * refresh and reload set it back to false.
     */
    var isLastPage = false


    /**
     * The adapter that setAdapter attaches; calls on it use ?. except the item-click registration.
     */
    var mAdapter: TikTokRecyclerAdapter? = null
    /**
     * Assigned only in setRV.
     */
    var adapter: FinalBreakingNewsAdapter? = null


    private var maxPage = 0

    /**
     * -1 means no visible item has been reported yet; the scroll listener updates it and onResume
     * reads it.
     */
    var currentIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBreakingNewsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each id is cleared right after its request so the same article is not requested again
        // when the view is rebuilt; a SingleNewsSuccess result is put at the top of the feed. Both
        // ids can be handled in one call.
        val notificationNewsId = viewModel.newsIdFromNotification
        if (!notificationNewsId.isNullOrEmpty()) {
            Log.d("NEWS_ID","from fragment: "+viewModel.newsIdFromNotification)
            viewModel.getSingleArticle(notificationNewsId)
            viewModel.newsIdFromNotification = null
        }
        val articleId = viewModel.articleId
        if (!articleId.isNullOrEmpty()) {
            viewModel.getSingleArticle(articleId)
            viewModel.articleId = null
        }
        // Ads are requested together with the first news page; later ad pages follow every fifth
        // news page in onLoadMore.
        viewModel.getBreakingNews()

        viewModel.getAdvertisements()
        // setAdapter runs before observeEvent so mAdapter already wraps the lists when the first
        // events are applied.
        setAdapter()
        observeEvent()
        onClicks()

        swipeRefresh()
    }

    private fun onClicks() {
        binding.fabMoveToTop.setOnClickListener {
            // With PagerSnapHelper attached, the smooth scroll ends snapped on the first item.
            binding.rvBreakingNews.smoothScrollToPosition(0)
        }
    }

    /**
     * Shares text only: the title wrapped in double asterisks, then description, reporter and
     * source on separate lines.
     */
    private fun shareArticle(article: NewsResponseX, imageUrl: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Set the content for sharing
        val text =
            "**${article.title}**\n\n${article.description}\nReporter: ${article.author},\nSource: ${article.source}"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)


        startActivity(Intent.createChooser(shareIntent, "Share this News"))
    }

    /**
     * Downloads the image at article.url and shares it with the article text; if the download
     * gives no Bitmap, only a toast is shown.
     */
    private fun shareArticle(article: NewsResponseX) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Load the image from the URL as a Bitmap and share it
        lifecycleScope.launch {
            // A null url becomes the string "null", which URL() rejects with
            // MalformedURLException, an IOException, so getBitmapFromURL returns null and the
            // toast path runs.
            val imageUrl = article.url.toString()

            val bitmap = getBitmapFromURL(imageUrl) // Suspend function, inside a coroutine

            if (bitmap != null) {
                // Convert Bitmap to Uri
                val contentResolver = requireActivity().contentResolver
                // May be null if the MediaStore insert fails; the chooser still opens, with a null
                // stream extra.
                val imageUri = getImageUriFromBitmap(bitmap, contentResolver)

                val text =
                    "**${article.title}**\n\n${article.description}\nReporter: ${article.author},\nPlace: ${article.source}"
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                startActivity(Intent.createChooser(shareIntent, "Share this News"))
            } else {
                Toast.makeText(context, "Image download failed", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Saves the bitmap to MediaStore and returns its content URI, or null if the insert fails, and
     * the share then goes without the image.
     */
    private fun getImageUriFromBitmap(bitmap: Bitmap, contentResolver: ContentResolver): Uri? {
        // Writes the bitmap into the shared Images collection titled "shareable_image" and returns
        // the new row's content URI as a string.
        val path =
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, "shareable_image", null)
        return path?.let { Uri.parse(it) } // Convert the path to URI
    }


    // Suspending function to download image from URL and convert to Bitmap
    private suspend fun getBitmapFromURL(imageUrl: String): Bitmap? {
        // The connection, read and decode all run on the IO dispatcher, so suspending callers on
        // the main thread are not blocked.
        return withContext(Dispatchers.IO) { // Perform in IO thread
            try {
                val url = URL(imageUrl)
                val connection = withContext(Dispatchers.IO) { url.openConnection() } as HttpURLConnection
                connection.doInput = true
                withContext(Dispatchers.IO) { connection.connect() } // Use withContext for IO-bound tasks
                val inputStream = connection.inputStream
                // decodeStream returns null when the bytes are not a decodable image, so null
                // covers both a failed download and non-image content.
                BitmapFactory.decodeStream(inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }


    /**
     * Pull-to-refresh: resets paging state, empties the feed at once and asks for page 1 of news
     * and ads again; the new items arrive later through observeEvent.
     */
    private fun swipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            try {
                // An empty string counts as absent for the isNullOrEmpty check in onViewCreated,
                // just like null.
                viewModel.articleId = ""
                // Counters are reset before the fetch calls below so those calls start from the
                // first page.
                viewModel.breakingNewsPageNumber = 1
                viewModel.advertisementPageNumber = 1
                isLastPage = false
                dataList.clear()
                adsList.clear()
                viewModel.getBreakingNews()
                viewModel.getAdvertisements()
                // Handing over the emptied lists and notifying clears stale items right away
                // instead of waiting for the new pages.
                mAdapter?.updateList(dataList)
                mAdapter?.updateAdsList(adsList)
                mAdapter?.notifyDataSetChanged()

                Toast.makeText(requireContext(), "Refreshing feed..", Toast.LENGTH_SHORT).show()


            } catch (e: Exception) {
                Log.e(TAG, "Error fetching breaking news: ${e.message}")
            } finally {
                // The spinner is dismissed straight away in both outcomes; progress while loading
                // is shown by showProgressBar on Loading events.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun observeEvent() {
        // Collection lasts as long as the fragment's lifecycleScope, which is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.newsEvent.collect { event ->

                when (event) {
                    is NewsViewModel.NewsEvent.SuccessX2 -> {
                        // Pages are appended, so after pages 1 and 2 of, say, 10 items each,
                        // dataList holds 20 items in page order.
                        dataList.addAll(event.newsResponseX2.docs)
                        hideProgressBar()
                        // The response must carry hasNextPage, since !! throws on null; a false
                        // value marks the last page so onLoadMore stops fetching.
                        if (!event.newsResponseX2.hasNextPage!!) {
                            isLastPage = true
                        }


                        mAdapter?.updateList(dataList)


                        // Only the running total counts: an empty later page leaves the text
                        // hidden if earlier pages had items.
                        if (dataList.isEmpty()) {
                            binding.emptyText.visibility = View.VISIBLE
                        }else{
                            binding.emptyText.visibility = View.GONE
                        }

                    }

                    is NewsViewModel.NewsEvent.SingleNewsSuccess -> {
                        // Add the new item to the top of the list
                        dataList.add(0, event.data)

                        // Update the adapter with the new list
                        mAdapter?.updateList(dataList)

                        // Notify the adapter to refresh the RecyclerView
                        mAdapter?.notifyDataSetChanged()
                    }
                    is NewsViewModel.NewsEvent.AdsSuccess -> adsList.addAll(event.adsModel.docs)
                        .run { mAdapter?.updateAdsList(adsList) }

                    is NewsViewModel.NewsEvent.Loading -> showProgressBar()
                    is NewsViewModel.NewsEvent.Failure -> {
                        // Hides the loading views so a failed request does not leave them on
                        // screen, then shows the error in a toast.
                        hideProgressBar()
                        Toast.makeText(requireContext(), "Error: ${event.error}", Toast.LENGTH_SHORT)
                            .show()
                    }

                    else -> Unit
                }

            }
        }
    }


    /**
     * Builds the feed adapter around the shared lists, makes the list snap one item per page, and
     * wires paging, video playback and every item action.
     */
    private fun setAdapter() {
        val context = requireActivity()
        mAdapter = TikTokRecyclerAdapter(context, dataList, adsList)


        // Item changes do not change the RecyclerView's own size, so adapter updates skip a full
        // relayout of the list.
        binding.rvBreakingNews.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)

        binding.rvBreakingNews.layoutManager = linearLayoutManager
        binding.rvBreakingNews.adapter = mAdapter


        // Each fling settles on exactly one item, giving the page-by-page feed.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvBreakingNews)


        // Initialize the RecyclerViewScrollListener
        scrollListener = object : RecyclerViewScrollListener() {
            override fun onItemIsFirstVisibleItem(index: Int) {
                Log.d("visible item index", index.toString())
                // -1 is ignored so currentIndex keeps the last real position.
                if (index != -1) {
                    currentIndex = index // Update current index
                    PlayerViewAdapter.playIndexThenPausePreviousPlayer(index) // Play the video at the visible index
                }
            }
        }

        // Set the OnLoadMoreListener
        scrollListener.setOnLoadMoreListener(object : RecyclerViewScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                // breakingNewsPageNumber is read right after getBreakingNews(); ads are requested
                // only when that value is a multiple of 5, so 5 or 10 trigger an ad request while
                // 6 does not.
                if (!isLastPage) {
                    viewModel.getBreakingNews()
                    if (viewModel.breakingNewsPageNumber % 5 == 0){
                        viewModel.getAdvertisements()
                    }

                }
            }
        })


        // Attach the scroll listener to RecyclerView
        binding.rvBreakingNews.addOnScrollListener(scrollListener)



        mAdapter!!.SetOnItemClickListener(object : TikTokRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, model: NewsResponseX) {

            }
        })

        mAdapter?.setOnSaveItemClickListener {
            viewModel.saveNews(it)
            Toast.makeText(requireContext(), "Article Saved!", Toast.LENGTH_SHORT).show()
        }

        mAdapter?.setOnShareAdvertisementClickListenerX {
            // Launched in a coroutine because shareScreenshotOfAdvertisement suspends while Glide
            // loads a video frame.
            lifecycleScope.launch { shareScreenshotOfAdvertisement(it) }
        }

        mAdapter?.setOnFullScreenItemClickListener {
            val intent = Intent(requireContext(), FullScreenVideoActivity::class.java)
            // Passes the clicked item's video URL under the key "videoUrl".
            intent.putExtra("videoUrl", it.videoUrl)
            startActivity(intent)

        }

        mAdapter?.setOnImageItemClickListener {
            // A null url becomes the string "null", so Glide's load fails and the popup shows
            // R.drawable.broken.
            showImagePopup(it.url.toString())
        }

        // Same reset as pull-to-refresh, without the refresh spinner.
        mAdapter?.setOnReloadClickListenerX {
            viewModel.articleId = ""
            viewModel.breakingNewsPageNumber = 1
            viewModel.advertisementPageNumber = 1
            isLastPage = false
            dataList.clear()
            adsList.clear()
            viewModel.getBreakingNews()
            viewModel.getAdvertisements()
            mAdapter?.updateList(dataList)
            mAdapter?.updateAdsList(adsList)
            mAdapter?.notifyDataSetChanged()

            Toast.makeText(requireContext(), "reloading..", Toast.LENGTH_SHORT).show()
        }

        mAdapter?.setOnShareClickListenerX {
            shareScreenshotOfNews(it)
        }

        mAdapter?.setOnOpenLinkClickListener {
            // advUrl must be non-null, since !! throws otherwise.
            openBrowserIntent(requireContext(), it.advUrl!!)
        }

        mAdapter?.setOnLocalItemClickListener {

            val intent = Intent(requireContext(), LocalNewsSelectionActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Image ads are captured from the on-screen advertisement layout; other ads are treated as
     * video and a frame two seconds in is fetched through Glide. A chooser opens only when a
     * Bitmap was obtained.
     */
    private suspend fun shareScreenshotOfAdvertisement(advertisementModel: AdvertisementModel) {

        // Pauses playback before capturing or downloading.
        PlayerViewAdapter.pauseCurrentPlayingVideo()
        // Anchored at the end and case-insensitive: "ad.PNG" matches, but "ad.png?v=1" does not
        // and goes to the video-frame path.
        val regex = Regex("\\.(jpg|jpeg|png|gif|bmp|webp|tiff)$", RegexOption.IGNORE_CASE)

        val bitmap: Bitmap?

        if (regex.containsMatchIn(advertisementModel.advResourceUrl ?: "")) {
            // The layout must already be measured; a zero width or height makes createBitmap throw
            // IllegalArgumentException.
            val advertisementLayout = requireActivity().findViewById<LinearLayout>(R.id.advertisementLL)

            bitmap = Bitmap.createBitmap(
                advertisementLayout.width,
                advertisementLayout.height,
                Bitmap.Config.ARGB_8888,
            )
            // The background is drawn onto the canvas first, then the layout and its children over
            // it.
            val canvas = Canvas(bitmap)
            val bgDrawable = advertisementLayout.background
            if (bgDrawable != null) bgDrawable.draw(canvas)
            advertisementLayout.draw(canvas)
        } else {

            Toast.makeText(
                requireContext(),
                "Please wait while the image is being downloaded.",
                Toast.LENGTH_LONG
            ).show()

            // get() waits for the load on an IO thread. Any exception gives null, and then no
            // share sheet opens.
            bitmap = try {
                // submit().get() blocks until the load ends, so it is run on the IO dispatcher.
                Glide.with(this)
                    .asBitmap()
                    .load(advertisementModel.advResourceUrl)
                    .apply(
                        RequestOptions()
                            .frame(2000000)  // 2 seconds in microseconds
                    )
                    .submit()
                    .let { withContext(Dispatchers.IO) { it.get() } }
            } catch (e: Exception) {
                null
            }
        }


        // Generate the shared URL
        val sharedContent =
            if (!advertisementModel.advUrl.isNullOrEmpty()) {
                "\nvisit our website:\n ${advertisementModel.advUrl}"
            } else ""


        // Start the sharing activity
        val shareIntent = Intent()
        // The text below is the app link followed by sharedContent.
        shareIntent.action = Intent.ACTION_SEND

        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://newsapp.example/openApp$sharedContent"
        )


        //image to share if exists
        bitmap?.let { currentBitmap ->
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                getImageUri(requireContext(), currentBitmap)
            )
            shareIntent.type = "image/*"
            startActivity(Intent.createChooser(shareIntent, "Send Image"))
        }


    }

    /**
     * Hides the bottom bar, renders parentLL through its drawing cache, copies the result, then
     * shows the bar again, so the bar is hidden only during the capture. The copy must be taken
     * before the cache is disabled, because disabling it drops the cached bitmap.
     */
    private fun shareScreenshotOfNews(newsResponseX: NewsResponseX) {
        val newsLayout = requireActivity().findViewById<LinearLayout>(R.id.parentLL)
        val bottomLayoutBr = requireActivity().findViewById<View>(R.id.bottomLayoutBr)

        // Hide the bottom layout
        bottomLayoutBr.visibility = View.GONE

        // Enable drawing cache and build it
        newsLayout.isDrawingCacheEnabled = true
        // true asks for a cache scaled to the window's compatibility scale.
        newsLayout.buildDrawingCache(true)

        // Create a bitmap from the drawing cache
        val bitmap: Bitmap = Bitmap.createBitmap(newsLayout.drawingCache)

        // Clear the drawing cache
        newsLayout.isDrawingCacheEnabled = false

        // Show the bottom layout again
        bottomLayoutBr.visibility = View.VISIBLE

        // Generate the shared URL
        val sharedContent = "https://newsapp.example/openApp?${newsResponseX.id}"

        // Start the sharing activity
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND

        //content to share along with image if exists
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            sharedContent
        )
        // getImageUri can return null, in which case the stream extra is null but the chooser
        // still opens.
        shareIntent.putExtra(Intent.EXTRA_STREAM, getImageUri(requireContext(), bitmap))
        shareIntent.type = "image/*"
        startActivity(Intent.createChooser(shareIntent, "Send Image"))


    }


    /**
     * Saves the bitmap to MediaStore under a title such as "newsapp_img_aB3xQ9" and returns the
     * content URI, or null.
     */
    private fun getImageUri(context: Context, image: Bitmap): Uri? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Encodes at quality 100; PNG is lossless and ignores the quality value.
        image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val imgName = "newsapp_img_" + generateRandomImageTitle(6)
        // insertImage returns null when the insert fails; the share then goes without the image.
        val path = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            image,
            imgName,
            null
        )
        return path?.let { Uri.parse(it) }
    }


    /**
     * Opens a title-less dialog with the image loaded by Glide; load errors show
     * R.drawable.broken.
     */
    fun showImagePopup(imageUrl: String) {

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_image_popup)

        val imageView: ImageView = dialog.findViewById(R.id.popupImageView)

        // Load the image using Glide
        Glide.with(requireContext())
            .load(imageUrl)
            .error(R.drawable.broken)
            .into(imageView)

        dialog.show()
    }

    /**
     * Picks each character uniformly from 62 letters and digits, giving 62^6, about 5.7e10,
     * six-character titles; a length of 0 returns an empty string.
     */
    private fun generateRandomImageTitle(length: Int): String {
        val allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val randomString = StringBuilder()
        for (i in 0 until length) {
            val randomIndex = Random.Default.nextInt(allowedChars.length)
            randomString.append(allowedChars[randomIndex])
        }
        return randomString.toString()
    }

    fun openBrowserIntent(context: Context, url: String) {
        // Relies on some installed app handling ACTION_VIEW for this URI; otherwise startActivity
        // throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    /**
     * Sets up the list with FinalBreakingNewsAdapter and an empty list instead of the feed
     * adapter, plus a scroll-to-top button shown once the last item is reached.
     */
    private fun setRV() {
        val pageTransformer = CardFlipPageTransformer2()
        pageTransformer.setScalable(true)

        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvBreakingNews.layoutManager = linearLayoutManager
        binding.rvBreakingNews.adapter = FinalBreakingNewsAdapter(newsList = ArrayList(), itemClickListener = object : FinalBreakingNewsAdapter.ItemClickListener {
            override fun onItemClick(newsResponseX: NewsResponseX) {
                Toast.makeText(requireContext(), "clicked", Toast.LENGTH_SHORT).show()
            }

        })
        adapter = binding.rvBreakingNews.adapter as FinalBreakingNewsAdapter


        binding.rvBreakingNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItemPosition =
                        linearLayoutManager.findLastVisibleItemPosition()
                    // When the list is at rest, the last visible position is compared with the
                    // final index: with 5 items, position 4 shows the button. With no items, both
                    // sides are -1, so the "No more Breaking News" toast still shows.
                    if (lastVisibleItemPosition == (adapter?.itemCount ?: 0) - 1) {
                        Toast.makeText(
                            requireContext(),
                            "No more Breaking News",
                            Toast.LENGTH_SHORT
                        ).show()
                        handleScrollToTopButtonVisibility(true)
                    } else {
                        handleScrollToTopButtonVisibility(false)
                    }
                }
            }
        })
        val snapHelper: SnapHelper = PagerSnapHelper()

        snapHelper.attachToRecyclerView(binding.rvBreakingNews)
    }

    private fun hideProgressBar() {
        // INVISIBLE keeps the views' space in the layout, while the animation is fully removed
        // with GONE.
        binding.paginationProgressBar.visibility = View.INVISIBLE
        binding.textView2.visibility = View.INVISIBLE
        binding.timerAnimation.visibility = View.GONE

    }

    private fun showProgressBar() {
        // The first page shows only the timer animation; the pagination bar and its text appear
        // for later pages.
        if (viewModel.breakingNewsPageNumber != 1) {
            binding.paginationProgressBar.visibility = View.VISIBLE
            binding.textView2.visibility = View.VISIBLE
        }
        binding.timerAnimation.visibility = View.VISIBLE

    }

    /**
     * Callback for reporting a new pager position.
     */
    interface ViewPagerPositionChangeListener {
        fun onViewPagerPositionChanged(position: Int)
    }

    /**
     * Toggles the scroll-to-top button together with its label textView3.
     */
    private fun handleScrollToTopButtonVisibility(show: Boolean) {
        if (!show) {
            binding.fabMoveToTop.hide()
            binding.textView3.visibility = View.GONE
        } else {
            binding.fabMoveToTop.show()
            binding.textView3.visibility = View.VISIBLE
        }
    }


    override fun onPause() {
        super.onPause()
        // Stops playback while the fragment is not in the foreground.
        PlayerViewAdapter.pauseAllPlayers()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when currentIndex is a positive multiple of 4: 4 or 8 resume playback,
        // while 0, 6 or -1 do not.
        if (currentIndex != -1 && currentIndex > 0 && currentIndex % 4 == 0)
            PlayerViewAdapter.playPlayerByIndex(currentIndex)
        Log.d("CURRLPAYINGINDEX", currentIndex.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Players are released when the fragment itself is destroyed, not when only its view is.
        PlayerViewAdapter.releaseAllPlayers()
    }

    /**
     * Opens local news in MyCategoryActivity with query "local News" once the
     * "isDistrictsSelected" preference is true; otherwise it sends the user to district selection
     * first.
     */
    private fun startLocalNewsActivity() {
        val sharedPreferences =
            requireActivity().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val isDistrictsSelected = sharedPreferences.getBoolean("isDistrictsSelected", false)

        if (isDistrictsSelected) {
            val intent = Intent(requireContext(), MyCategoryActivity::class.java)
            intent.putExtra("query", "local News")
            startActivity(intent)
        } else {
            openDistrictSelectionActivity()
        }
    }

    private fun openDistrictSelectionActivity() {
        val intent = Intent(requireContext(), DistrictPreferenceActivity::class.java)
        startActivity(intent)
    }

}
