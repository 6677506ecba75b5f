/*
 * Shows guests as checkable rows and reports the current selection each time a row is tapped.
 * onBindViewHolder draws each row's checkbox from the guest's isSelect flag, colours the name by
 * checkIn, and appends the party size when it is above one. The click listener flips isSelect on
 * the guest object, redraws the box, then hands the result of retturnSelectGuests to selectGuest.
 * Selection is kept in the data items rather than in the views, so it survives view recycling.
 * selectGuest must be assigned before any row is tapped.
 */
package com.wellano.cweddingv3.main.content.information.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.baselibrary.ext.setTextColor
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import kotlinx.android.synthetic.main.adapter_guest_select.view.*

class GuestSelectAdapter (context: Context): BaseRecyclerViewAdapter<Guests, GuestSelectAdapter.ViewHolder>(context) {

    // Receives the complete list of selected guests after every toggle; reading it before
    // assignment throws UninitializedPropertyAccessException.
    lateinit var selectGuest: (ArrayList<Guests>) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestSelectAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.adapter_guest_select,
                parent, false
            )
        )
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)


        val data = dataList[position]
        // The image is set from isSelect on every bind because a recycled holder still shows the
        // previous row's box.
        holder.itemView.iv_guest_adapter.setImageResource(
            if (data.isSelect) R.mipmap.selectboxcheck_1_g else R.mipmap.selectbox
        )
        holder.itemView.rl_guest_adapter.setOnClickListener {

            if (!data.isSelect) {
                data.isSelect = true
                holder.itemView.iv_guest_adapter.setImageResource(R.mipmap.selectboxcheck_1_g)
            }else{
                data.isSelect = false
                holder.itemView.iv_guest_adapter.setImageResource(R.mipmap.selectbox)
            }


            // A freshly built list is sent rather than just the toggled guest, so the receiver
            // always sees the whole current selection.
            selectGuest.invoke(retturnSelectGuests())


        }
        if (dataList[position].checkIn != null ){
            val color = dataList[position].checkIn

            // The value "1" takes one colour pair and any other non-null value takes the swapped
            // pair.
            if (color.equals("1")){
                holder.itemView.tv_guest_adapter.setTextColor(R.color.guestselectadapter_txt_focuesed,R.color.guestselectadapter_txt)
            }else{
                holder.itemView.tv_guest_adapter.setTextColor(R.color.guestselectadapter_txt,R.color.guestselectadapter_txt_focuesed)
            }
        }

        val total = dataList[position].total

        // total must be a non-null numeric string, or this throws. For example, name "Lee" with
        // total "3" shows "Lee ( 3 ) ", while total "1" shows just "Lee".
        if (Integer.parseInt(total!!) > 1) {

            holder.itemView.tv_guest_adapter.text = dataList[position].name + " ( " +
                    dataList[position].total + " ) "
        } else {
            holder.itemView.tv_guest_adapter.text = dataList[position].name
        }

    }

    // Scans dataList in order and collects the items whose isSelect is true into a new list, which
    // is empty when nothing is selected.
    fun retturnSelectGuests(): ArrayList<Guests> {

        var selectdata = arrayListOf<Guests>()
        for (data in dataList) {
            if (data.isSelect) {
                selectdata.add(data)
            }
        }

        return selectdata
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Sizes are set once per holder: the row takes 80% of the screen width and the name text
         * takes 50%.
         */
        init {
            //選取項目
            itemView.rl_guest_adapter.setViewSize(
                UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )


            itemView.iv_guest_adapter.setViewSizeByRatioWW(0.07F,0.07F)
            itemView.tv_guest_adapter.setViewSize(
                UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.5f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            itemView.tv_guest_adapter.setTextSize(14)

        }

    }

}
