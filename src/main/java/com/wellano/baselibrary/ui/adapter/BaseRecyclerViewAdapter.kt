/*
 * Base RecyclerView adapter that holds the item list, reports its size as the item count and
 * attaches a row click listener during bind. Subclasses create and fill the holders, but they must
 * call super.onBindViewHolder to keep click reporting.
 */
package com.wellano.baselibrary.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 *@Description：RecyclerView Adapter基类：資料列表及點擊事件
 */
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(var mContext: Context) : RecyclerView.Adapter<VH>() {

    var dataList: ArrayList<T> = ArrayList()

    private var mItemClickListener: OnItemClickListener<T>? = null

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here after the next notify.
     */
    fun setData(sources: ArrayList<T>) {
        dataList = sources
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position is captured at bind time. The listener is read at click time, so a listener
        // set after binding still receives clicks.
        holder.itemView.setOnClickListener {
            mItemClickListener?.onItemClick(dataList[position], position)
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        mItemClickListener = listener
    }

    interface OnItemClickListener<in T> {
        fun onItemClick(item: T, position: Int)
    }
}
