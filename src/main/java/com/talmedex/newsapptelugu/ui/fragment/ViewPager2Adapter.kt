/*
 * Builds a fresh fragment for each page position. Positions 0 and 1 map to fixed pages, and any
 * other position goes to NewsD_Fragment; with a count of 3, that is only position 2.
 */
package com.talmedex.newsapptelugu.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * HomeFragment's three pages, in the order of its tab titles: Categories, News, Specials.
 */
class ViewPager2Adapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnlyCategory()
            1 -> BreakingNewsFragment()
            else -> NewsD_Fragment()
        }
    }

    override fun getItemCount(): Int = 3
}
