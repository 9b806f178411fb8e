/*
 * Inflates the search page and routes taps on both the card and the text field to one listener
 * that starts SearchActivity.
 */
package com.talmedex.newsapptelugu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talmedex.newsapptelugu.databinding.FragmentSearchNewsBinding
import com.talmedex.newsapptelugu.ui.SearchActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Search tab. Tapping the search card or field opens SearchActivity, where the search runs.
 */
@AndroidEntryPoint
class SearchNewsFragment : Hilt_SearchNewsFragment() {

    private lateinit var binding: FragmentSearchNewsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once and shared, so the card and the field open the same screen; requireContext is
        // resolved at click time, not when the listener is made.
        val openSearch = View.OnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
        binding.materialCardView.setOnClickListener(openSearch)
        binding.etSearch.setOnClickListener(openSearch)
    }
}
