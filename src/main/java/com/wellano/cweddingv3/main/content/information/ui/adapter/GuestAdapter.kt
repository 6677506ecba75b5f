/*
 * Lists guest entries as single text lines and adds the party size in parentheses when it is more
 * than one. The ViewHolder fixes the row at 0.8 and the text at 0.5 of the screen width, with a 14
 * text size, when it is created. After that, binds only change the text.
 */
package com.wellano.cweddingv3.main.content.information.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R

class GuestAdapter(context: Context) : BaseRecyclerViewAdapter<Guests, GuestAdapter.ViewHolder>(context){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_guest_line,parent,false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // total must be non-null and parse as a decimal integer, or the bind throws. Example: name
        // N with total "3" shows "N ( 3 ) ", while total "1" or "0" shows just N.
        if (Integer.parseInt(dataList[position].total!!) > 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_guest_adapter).setText(dataList[position].name + " ( " + dataList[position].total + " ) ")
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_guest_adapter).setText(dataList[position].name)
        }
    }

    class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)

        /**
         * Sizes are applied once per holder, so every guest bound to it later shares the same
         * widths and text size.
         */
        init {
            itemView.findViewById<RelativeLayout>(R.id.rl_guest_adapter).setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.8F),LinearLayout.LayoutParams.WRAP_CONTENT)
            itemView.findViewById<TextView>(R.id.tv_guest_adapter).setTextSize(14)
            itemView.findViewById<TextView>(R.id.tv_guest_adapter).setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.5F),LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }
}
