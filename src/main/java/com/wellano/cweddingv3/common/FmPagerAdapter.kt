/*
 * Feeds a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter; a null or
 * empty list gives zero pages, and getItem indexes the list directly.
 */
package com.wellano.cweddingv3.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FmPagerAdapter(private val fragmentList: List<Fragment>?, private val fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int = if (!fragmentList.isNullOrEmpty()) fragmentList.size else 0

    override fun getItem(position: Int): Fragment = fragmentList!![position]
}
