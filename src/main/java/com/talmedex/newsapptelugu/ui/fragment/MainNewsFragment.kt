/*
 * Inflates the main news layout with view binding, without attaching it to the container, and
 * returns its root; injection comes from the base class on attach.
 */
package com.talmedex.newsapptelugu.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talmedex.newsapptelugu.databinding.FragmentMainNewsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainNewsFragment : Hilt_MainNewsFragment() {

    private lateinit var binding: FragmentMainNewsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainNewsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
