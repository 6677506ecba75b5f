/*
 * Shows each SeatDetail in a RecyclerView as a guest row with name, party size, vegetarian and
 * child counts, a check-in box and the seat's table label. If hasPermission is set, tapping the
 * check-in box or the change button builds a Guests from the row's name and inviteID and passes it
 * with the seatID to checkin or changeTable. The host must assign both lateinit callbacks before
 * any tap. The ViewHolder reads hasPermission when created, and onBindViewHolder reads it again on
 * each bind, so assign it before the RecyclerView creates its holders.
 */
package com.wellano.cweddingv3.main.content.information.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.SeatDetail
import com.wellano.baselibrary.ext.setTextColor
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioHH
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.cweddingv3.R
import kotlinx.android.synthetic.main.adapter_guest_name_control.view.*

class GuestNameControlAdapter(
    private val dataList: List<SeatDetail>
) : RecyclerView.Adapter<GuestNameControlAdapter.ViewHolder>() {
    // Called with the seatID and a Guests carrying only name and inviteID. A click before
    // assignment throws UninitializedPropertyAccessException.
    lateinit var changeTable:(String,Guests) -> Unit
    lateinit var checkin:(String,Guests) -> Unit
    // Holders read this once in init to size the change button, and binding reads it on each pass.
    // Later changes reach visibility only.
    var hasPermission = false
    var tablename = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_guest_name_control,parent,false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val seat = dataList[position]

        // A null field skips its block entirely, so a recycled holder shows what its previous row
        // left in that view.
        if(seat.checkIn != null){
            if(seat.checkIn == "1"){
                holder.itemView.iv_guest_control.setImageResource(R.mipmap.selectboxcheck_1_g)
            }else{
                holder.itemView.iv_guest_control.setImageResource(R.mipmap.selectbox)
            }
        }

        if(seat.total != null){
            // Only totals above one get a count suffix, e.g. total "2" renders the name plus " ( 2
            // ) ". A non-numeric total makes toInt throw.
            if(seat.total!!.toInt()>1){
                holder.itemView.tv_guest_control.text = dataList[position].name + " ( " + dataList[position].total+ " ) "
            }else{
                holder.itemView.tv_guest_control.text = dataList[position].name
            }
        }

        if(seat.vegetarian != null){
            // A positive count shows the row's badge with the field's text. Zero or less uses
            // GONE, which removes the badge from the layout.
            if(seat.vegetarian!!.toInt()>0){
                holder.itemView.ll_guest_control_vegan.visibility = View.VISIBLE
                holder.itemView.tv_guest_control_vegan.text = seat.vegetarian
            }else{
                holder.itemView.ll_guest_control_vegan.visibility = View.GONE
            }
        }

        if(seat.children != null){
            if(seat.children!!.toInt()>0){
                holder.itemView.ll_guest_control_child.visibility = View.VISIBLE
                holder.itemView.tv_guest_control_child.text = seat.children
            }else{
                holder.itemView.ll_guest_control_child.visibility = View.GONE
            }

        }

        if(hasPermission) {

            holder.itemView.iv_guest_control.visibility = View.VISIBLE

            // Each bind installs a fresh listener over this row's seat, so recycled holders never
            // report a stale row. seatID must be non-null.
            holder.itemView.iv_guest_control.setOnClickListener {
                var guests: Guests = Guests()
                guests.name = seat.name
                guests.inviteID = seat.inviteID
                checkin.invoke(seat.seatID!!,guests)
            }

            holder.itemView.iv_guest_control_change.visibility = View.VISIBLE

            holder.itemView.iv_guest_control_change.setOnClickListener{
                var guests: Guests = Guests()
                guests.name = seat.name
                guests.inviteID = seat.inviteID
                changeTable.invoke(seat.seatID!!,guests)

            }

            // Once a guest is checked in the box turns INVISIBLE, which keeps its width so the row
            // does not reflow and removes the way to check in again. The name takes the colour
            // pair chosen here.
            if(seat.checkIn == "1"){
                holder.itemView.tv_guest_control.setTextColor(R.color.guestselectadapter_txt_focuesed, R.color.guestselectadapter_txt)
                holder.itemView.iv_guest_control.visibility = View.INVISIBLE
            }else{
                holder.itemView.tv_guest_control.setTextColor(R.color.guestselectadapter_txt, R.color.guestselectadapter_txt_focuesed)
                holder.itemView.iv_guest_control.visibility = View.VISIBLE
            }

        }else{
            // GONE hides both buttons and frees their space, and a hidden view takes no clicks, so
            // a listener left from an earlier bind cannot fire.
            holder.itemView.iv_guest_control.visibility = View.GONE
            holder.itemView.iv_guest_control_change.visibility = View.GONE
        }
        // Each row labels itself with its seat's seatName.
        holder.itemView.tv_guest_control_table_name.text = seat.seatName

    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        init {
            // These sizing calls run once when the holder is created and carry over to every row
            // it later binds.
            itemView.iv_guest_control.setViewSizeByRatioWW(0.07f, 0.07f)
            itemView.tv_guest_control.setTextSize(14)

            itemView.iv_guest_control_vegan.setViewSizeByRatioWW(0.07f, 0.07f)
            itemView.tv_guest_control_vegan.setTextSize(14)

            itemView.iv_guest_control_child.setViewSizeByRatioWW(0.07f, 0.07f)
            itemView.tv_guest_control_child.setTextSize(14)

            itemView.tv_guest_control_table_name.setTextSize(14)

            // Without permission the change button is shrunk to almost nothing
            if(hasPermission){
                itemView.iv_guest_control_change.setViewSizeByRatioWW(0.07f, 0.07f)
            }else{
                itemView.iv_guest_control_change.setViewSizeByRatioHH(0.001f, 0.001f)
            }

        }
    }

}
