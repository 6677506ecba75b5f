/*
 * Shows Seat records as cards, each with a nested vertical list of the seat's details handled by
 * GuestControlAdapter. Creating a view holder reads the current application's stored information
 * record and may turn hasPermission on. Each bind passes the seat name, that flag and two
 * forwarding callbacks to a fresh nested adapter, and writes a vegetarian and child summary. Guest
 * actions travel up from the nested adapter through checkin and changeTable, which the owner must
 * assign first.
 */
package com.wellano.cweddingv3.main.content.information.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference

class SeatListAdapter(context: Context):BaseRecyclerViewAdapter<Seat,SeatListAdapter.ViewHolder>(context)
{
    /**
     * This class only ever sets it to true, so once one holder creation finds the permission it
     * applies to every later bind.
     */
    var hasPermission = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.adapter_seat_list,parent,false)
        // Queried again for each holder created, on the main thread; the !! on the application ID
        // throws when none is stored.
        val informationDaoDao = CweddingDataBaseHelper.getInstance().initialAllowMainThread(BaseApplication.context!!).informationDao
        val infoObj = informationDaoDao.getInformation(CweddingSharePreference.getCurrentApplicationID(BaseApplication.context!!)!!)
        // Location permission "1" enables guest controls
        if(infoObj.permissionJson!! != "" && Gson().fromJson(infoObj.permissionJson,MenuItem::class.java).location.equals("1"))
        {
            this.hasPermission = true
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Hidden first so a recycled holder whose seat or detail list is null shows nothing rather
        // than the previous seat.
        holder.itemView.visibility = View.GONE
        dataList[position]?.let { seat ->
            seat.seatDetails?.let { seatDetailList ->
                holder.itemView.visibility = View.VISIBLE
                val rvContact = holder.itemView.findViewById<RecyclerView>(R.id.rv_seat_adapter)
                rvContact.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
                val contactAdapter = GuestControlAdapter(seatDetailList)

                seat.seatName?.let {
                    contactAdapter.tablename = it
                    contactAdapter.hasPermission = this.hasPermission
                    holder.itemView.findViewById<TextView>(R.id.tv_seat_list_seatname).setText(it)
                }

                // Each detail's vegetarian and children values are summed via toInt, and nulls are
                // skipped; for example, vegetarian 1 and 2 with children 0 give totalVegan 3 and
                // totalChild 0.
                var totalChild = 0
                var totalVegan = 0
                seatDetailList.forEach { seatDetail ->
                    seatDetail.vegetarian?.let {
                        totalVegan += it.toInt()
                    }
                    seatDetail.children?.let {
                        totalChild += it.toInt()
                    }
                }
                // Both counts are shown when both are positive. Otherwise the single positive one
                // is shown, as with 3 vegetarian in the example. Otherwise the text is emptied so
                // a recycled row loses its old summary.
                if( totalChild > 0 && totalVegan > 0)
                    holder.itemView.findViewById<TextView>(R.id.tv_seat_list_type).setText(mContext.getString(R.string.seatsearchfragment_str_type_count,totalVegan,totalChild))
                else if(totalChild > 0)
                    holder.itemView.findViewById<TextView>(R.id.tv_seat_list_type).setText(mContext.getString(R.string.seatsearchfragment_str_child_count,totalChild))
                else if(totalVegan > 0)
                    holder.itemView.findViewById<TextView>(R.id.tv_seat_list_type).setText(mContext.getString(R.string.seatsearchfragment_str_vegetarian_count,totalVegan))
                else
                    holder.itemView.findViewById<TextView>(R.id.tv_seat_list_type).setText("")

                // The forwarders read checkin and changeTable only when a guest action happens, so
                // these may be assigned after binding.
                contactAdapter.checkin = {
                    id,guest -> this.checkin.invoke(id,guest)
                }
                contactAdapter.changeTable = { id,guest ->
                    this.changeTable.invoke(id,guest)
                }
                rvContact.adapter = contactAdapter
            }
        }
    }

    /**
     * Card width comes from getScreenWidthByRatio with 0.9; sizes and margins are set once per
     * holder, not per bind.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    {
        init {
            itemView.findViewById<CardView>(R.id.cv_seat_adapter).setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context,0.9f), ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView.findViewById<CardView>(R.id.cv_seat_adapter).setMarginBottomBydp(5)
            itemView.findViewById<CardView>(R.id.cv_seat_adapter).setMarginTopBydp(5)

            itemView.findViewById<TextView>(R.id.tv_seat_list_seatname).setTextSize(18)
            itemView.findViewById<TextView>(R.id.tv_seat_list_type).setTextSize(14)
        }
    }

    /**
     * Reading either before the owner assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var checkin: ((seatid:String,guest: Guests) -> Unit)
    lateinit var changeTable: ((seatid:String,guest: Guests) -> Unit)
}
