/*
 * Runs a news search screen. Typing in etSearch is debounced and sent to the view model as a
 * page-1 search. Results come back through newsEvent, which is collected in lifecycleScope. That
 * collector toggles the progress indicators and hands the articles to the list adapter. Tapping a
 * listed article opens NewsDetailsActivity with its url.
 */
package com.talmedex.newsapptelugu.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.adapter.SearchNewsAdapter
import com.talmedex.newsapptelugu.data.model.Articles
import com.talmedex.newsapptelugu.databinding.ActivitySearchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    private val viewModel: NewsViewModel by viewModels()
    lateinit var newsAdapter: SearchNewsAdapter
    private lateinit var binding: ActivitySearchBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarColor()
        setRV()
        // setRV must run before this, because a success event writes to newsAdapter, and that
        // lateinit field would throw if it were still unset.
        observeEvent()
        handleSearchedText()
    }

    private fun setStatusBarColor() {

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.black)
    }

    private fun handleSearchedText() {
        // The listener lambda captures this variable, so it persists across text changes and holds
        // at most one pending search at a time.
        var job: Job? = null
        binding.etSearch.addTextChangedListener { editable ->
            binding.paginationProgressBar.visibility = View.VISIBLE
            // debounce: restart the search on every change, run it after 500 ms of no typing
            job?.cancel()
            // The job runs on the main dispatcher, so it may touch views directly. For example,
            // typing "abc" quickly cancels the jobs for "a" and "ab", and only "abc" is searched,
            // 500 ms after the last keystroke.
            job = MainScope().launch {
                delay(500)
                editable?.let {
                    // Clearing the field sends no request and hides the progress bar.
                    if (editable.toString().isNotEmpty()) {
                        // Each new query asks for page 1.
                        viewModel.getSearchedNews(editable.toString(), 1)
                    } else binding.paginationProgressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            viewModel.newsEvent.collect { event ->
                when (event) {
                    is NewsViewModel.NewsEvent.SuccessNewsOrg -> {
                        hideProgressBar()
                        binding.imageView.visibility = View.GONE
                        // The results replace whatever list the adapter held before.
                        newsAdapter.differ.submitList(event.newsApiResponse.articles)
                    }

                    is NewsViewModel.NewsEvent.Loading -> {
                        // A Loading event shows the progress views only while the field has text,
                        // so a cleared field stays without a spinner.
                        if (!binding.etSearch.text.isNullOrEmpty()) {
                            showProgressBar()
                        }
                    }

                    is NewsViewModel.NewsEvent.Failure -> {
                        binding.imageView.visibility = View.GONE
                        hideProgressBar()
                        Toast.makeText(this@SearchActivity, "Error: ${event.error}", Toast.LENGTH_SHORT).show()

                    }
                    else -> {}
                }
            }
        }
    }

    private fun setRV() {
        newsAdapter = SearchNewsAdapter()
        binding.rvBreakingNews.adapter = newsAdapter
        binding.rvBreakingNews.layoutManager = LinearLayoutManager(this@SearchActivity)
        newsAdapter.setOnItemClickListener {
            // Articles without a url cannot be opened, so the user sees a toast instead.
            if (it.url != null) {
                openWebViewActivity(it)
            } else {
                Toast.makeText(
                    this@SearchActivity,
                    "seems like the publisher has removed the article.",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }


    private fun hideProgressBar() {
        // Both views become INVISIBLE, which keeps their layout space. Clearing the text uses GONE
        // on the progress bar instead.
        binding.textView4.visibility = View.INVISIBLE
        binding.paginationProgressBar.visibility = View.INVISIBLE
    }

    private fun showProgressBar() {
        binding.textView4.visibility = View.VISIBLE
        binding.paginationProgressBar.visibility = View.VISIBLE
    }

    private fun openWebViewActivity(article: Articles) {
        val intent = Intent(this@SearchActivity, NewsDetailsActivity::class.java)
        // The article url travels to the details screen as a string extra under the key URL_EXTRA.
        intent.putExtra("URL_EXTRA", article.url)
        startActivity(intent)
    }
}
