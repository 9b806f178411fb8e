/*
 * Lists the saved articles in a RecyclerView fed by the NewsViewModel's saved-news LiveData.
 * Whenever that list changes, the observer resubmits it to the adapter's differ and toggles the
 * empty-state views. A tap serializes the article to JSON and opens MyNewsDetailsActivity. A left
 * or right swipe deletes the article through the view model and offers an Undo that saves the same
 * article again.
 */
package com.talmedex.newsapptelugu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.adapter.SavedNewsAdapter
import com.talmedex.newsapptelugu.databinding.FragmentSavedNewsBinding
import com.talmedex.newsapptelugu.ui.MyNewsDetailsActivity
import com.talmedex.newsapptelugu.ui.NewsViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedNewsFragment : Hilt_SavedNewsFragment() {

    private lateinit var binding: FragmentSavedNewsBinding
    /**
     * Created in setRV; both the observer and the swipe callback read its differ's current list.
     */
    lateinit var newsAdapter : SavedNewsAdapter
    private val viewModel: NewsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSavedNewsBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setRV must come first, because the observer registered next dereferences the lateinit
        // newsAdapter.
        setRV()
        observeEvent()
        swipeDeleteGesture()
    }

    private fun observeEvent() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is not touched afterwards.
        viewModel.getSavedNews().observe(viewLifecycleOwner, Observer {
            newsAdapter.differ.submitList(it)
            val size = it.size
            Log.d("JORDAN", "Total saved articles are: $size")
            // Traced by list size. With 0 items, the animation and textView8 are shown and
            // textView9 is hidden. With 1 item, textView9 is shown and the other two are hidden.
            // With 2 or more items, all three are hidden.
            when (it.size) {
                0 -> {
                    binding.emptyAnimation.visibility = View.VISIBLE
                    binding.textView8.visibility = View.VISIBLE
                    binding.textView9.visibility = View.GONE
                }
            }
            when (it.size) {
                1 -> {
                    binding.textView9.visibility = View.VISIBLE
                }
            }
            when {
                it.size > 0 -> {
                    binding.emptyAnimation.visibility = View.GONE
                    binding.textView8.visibility = View.GONE
                }
            }
            when {
                it.size > 1 -> {
                    binding.textView9.visibility = View.GONE
                }
            }

        })
    }

    private fun setRV() {
        newsAdapter = SavedNewsAdapter()
        binding.savedRV.apply {
            adapter = newsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        newsAdapter.setOnItemClickListener {
            val intent = Intent(requireContext(), MyNewsDetailsActivity::class.java)
            // The whole article is sent as a Gson JSON string under "EXTRA_OBJECT", so the
            // receiving activity must parse it back with a matching type.
            intent.putExtra("EXTRA_OBJECT", Gson().toJson(it))
            startActivity(intent)
        }
    }

    private fun swipeDeleteGesture() {
        val itemTouchHelperCallback = object: ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning true accepts the drag; nothing in the saved list is changed by it.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position indexes into the differ's current list, which is the list
                // last submitted by the observer.
                val position = viewHolder.adapterPosition
                val article = newsAdapter.differ.currentList[position]
                // The row vanishes only when the observed list is resubmitted without this
                // article.
                viewModel.deleteArticle(article)
                Snackbar.make(requireView(), "Article deleted", Snackbar.LENGTH_SHORT).apply {
                    setAction("Undo") {
                        // Undo saves the same article object that was captured before the delete.
                        viewModel.saveNews(article)
                    }
                    setActionTextColor(resources.getColor(R.color.colorPrimary))
                    // A null anchor places the snackbar at its default bottom position.
                    anchorView = null
                }.show()
            }

        }

        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.savedRV)
    }

}
