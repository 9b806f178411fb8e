/*
 * Inflates a layout with a pagination progress bar and a text view, and provides helpers that show
 * or hide the two together and display short toasts. Its view model is scoped to this fragment
 * rather than to the activity.
 */
package com.talmedex.newsapptelugu.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.talmedex.newsapptelugu.adapter.MyNewsAdapter
import com.talmedex.newsapptelugu.databinding.FragmentNewsCategoryBinding
import com.talmedex.newsapptelugu.ui.NewsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsCategoryFragment : Hilt_NewsCategoryFragment() {

    private lateinit var binding: FragmentNewsCategoryBinding
    /**
     * Scoped to this fragment, so it is a different instance from the activity-scoped one that
     * HomeFragment uses for showBottomNav.
     */
    private val viewModel by viewModels<NewsViewModel>()
    private var adapter : MyNewsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * requireContext throws if the fragment is not attached, so call this only while it is
     * attached.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun hideProgressBar() {
        // INVISIBLE keeps the views' space in the layout, so the surrounding content does not
        // shift when the indicator toggles.
        binding.paginationProgressBar.visibility = View.INVISIBLE
        binding.textView2.visibility = View.INVISIBLE
    }

    private fun showProgressBar() {
        binding.paginationProgressBar.visibility = View.VISIBLE
        binding.textView2.visibility = View.VISIBLE
    }
}
