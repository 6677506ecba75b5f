/*
 * Shows a list of Seat items as single-choice rows. Each row has a checked or empty box image and
 * the seat name, followed by a vegetarian and children tally when the seat has a guest list.
 * Tapping a row stores its position in selectPosition and redraws the list so only that row shows
 * the checked box. The owner reads selectPosition afterwards to find the chosen seat. ViewHolder
 * sizes the row views once, against screen width, when the row is created; binding only sets
 * images, text and the click handler.
 */
package com.wellano.cweddingv3.main.content.information.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.baselibrary.ext.setMarginLeftBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R

class TableSelectAdapter(context: Context) : BaseRecyclerViewAdapter<Seat, TableSelectAdapter.ViewHolder>(context) {

    /**
     * 目前選取的桌位編號
     */
    var selectPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_guest_select, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = dataList[position]

        if (selectPosition == position) {
            holder.itemView.findViewById<ImageView>(R.id.iv_guest_adapter).setImageResource(R.mipmap.selectboxcheck_2_s)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_guest_adapter).setImageResource(R.mipmap.selectbox_2_s)
        }

        // The listener captures the position from bind time; notifyDataSetChanged rebinds every
        // row, so the row that was checked before switches back to the empty box.
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_guest_adapter).setOnClickListener {
            selectPosition = position
            holder.itemView.findViewById<ImageView>(R.id.iv_guest_adapter).setImageResource(R.mipmap.selectboxcheck_2_s)
            notifyDataSetChanged()
        }
        holder.itemView.findViewById<TextView>(R.id.tv_guest_adapter).setMarginLeftBydp(5)
        holder.itemView.findViewById<TextView>(R.id.tv_guest_adapter).text = item.seatName
        // With a null guest list the text stays the bare seat name set just above.
        item.guests?.let {
            holder.itemView.findViewById<TextView>(R.id.tv_guest_adapter).text = "${item.seatName}\t\t\t${seatContent(mContext, it)}"
        }
    }

    /**
     * Sums vegetarian and children over all guests, counting only positive values, and throws if
     * any guest's vegetarian, total or children field is null. Example: vegetarian 2 and 0,
     * children 1 and 3 give vege 2 and child 4, so the result is "<vegetarian label> 2 /<children
     * label> 4 ".
     */
    private fun seatContent(context: Context, guests: ArrayList<Guests>?): String {
        if (guests == null) return ""
        var vege = 0
        var child = 0
        guests.forEach {
            if (it.vegetarian!!.toInt() > 0) {
                vege += it.vegetarian!!.toInt()
            }
            if (it.total!!.toInt() > 0) {
                it.total!!.toInt()
            }
            if (it.children!!.toInt() > 0) {
                child += it.children!!.toInt()
            }
        }

        var str = ""
        if (vege > 0) {
            str += "${context.getString(R.string.seatsearchfragment_str_vegetarian)} ${vege} "
        }
        if (child > 0) {
            // The slash is added only when a vegetarian part comes first; when both counts are
            // zero the result is an empty string.
            if (str == "") {
                str += "${context.getString(R.string.seatsearchfragment_str_childe)} ${child} "
            } else {
                str += "/${context.getString(R.string.seatsearchfragment_str_childe)} ${child} "
            }
        }
        return str
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // Sizing happens once per holder: the row is 80% of screen width, the text 50%, and
            // the icon a 0.07 ratio.
            view.findViewById<RelativeLayout>(R.id.rl_guest_adapter).setViewSize(UserInterfaceTool().getScreenWidthByRatio(view.context, 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT)
            view.findViewById<ImageView>(R.id.iv_guest_adapter).setViewSizeByRatioWW(0.07f, 0.07f)
            view.findViewById<TextView>(R.id.tv_guest_adapter).setViewSize(UserInterfaceTool().getScreenWidthByRatio(view.context, 0.50f), ViewGroup.LayoutParams.WRAP_CONTENT)
            view.findViewById<TextView>(R.id.tv_guest_adapter).setTextSize(14)
        }
    }
}
