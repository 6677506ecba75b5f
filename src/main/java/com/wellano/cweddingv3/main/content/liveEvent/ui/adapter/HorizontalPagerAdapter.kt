/*
 * Pages through four fixed entries, each one an icon and a label. instantiateItem inflates
 * R.layout.item, fills it through Utils.setupItem, adds it to the container and returns the view
 * itself as the page key. isViewFromObject matches on that view, and destroyItem removes it.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.wellano.cweddingv3.R

class HorizontalPagerAdapter(private val mContext: Context) : PagerAdapter() {
    /**
     * Pages are read in this order, one entry per position, so getCount is always 4.
     */
    private val LIBRARIES = arrayOf(
            Utils.LibraryObject(R.mipmap.delete_1_w, "Strategy"),
            Utils.LibraryObject(R.mipmap.change, "Design"),
            Utils.LibraryObject(R.mipmap.close_1_w, "Development"),
            Utils.LibraryObject(R.mipmap.calendar, "Quality Assurance")
    )
    private val mLayoutInflater: LayoutInflater

    init {
        this.mLayoutInflater = LayoutInflater.from(mContext)
    }

    override fun getCount(): Int {
        return LIBRARIES.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.item, container, false)

        Utils.setupItem(itemView, LIBRARIES[position])

        container.addView(itemView)

        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of reusing
     * existing views.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
