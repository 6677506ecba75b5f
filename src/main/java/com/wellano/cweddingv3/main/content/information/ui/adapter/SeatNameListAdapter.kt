/*
 * Shows Seat records as cards, each with a nested vertical guest list handled by
 * GuestNameControlAdapter. Each card is headed by a letter taken from the first detail's name
 * rather than the seat name. Holder creation reads the stored permission JSON into hasPermission.
 * Each bind passes that flag, the seat name and forwarding checkin and changeTable callbacks to a
 * fresh nested adapter. The owner must assign both callbacks before any guest action.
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

class SeatNameListAdapter(context: Context) : BaseRecyclerViewAdapter<Seat,SeatNameListAdapter.ViewHolder>(context)
{
    /**
     * Only ever set to true here; the value held at bind time is what each nested adapter
     * receives.
     */
    var hasPermission = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.adapter_seat_name_list,parent,false)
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
        // Hidden first so a recycled holder whose seat or detail list is null stays blank.
        holder.itemView.visibility = View.GONE
        dataList[position]?.let { seat ->
            seat.seatDetails?.let { seatDetailList ->
                holder.itemView.visibility = View.VISIBLE
                // get(0) throws on an empty detail list, so each bound seat needs at least one
                // detail; a null first entry makes the bind skip filling the card.
                val firstSeatDetail = seatDetailList.get(0)
                if( firstSeatDetail != null )
                {
                    val rvContact = holder.itemView.findViewById<RecyclerView>(R.id.rv_seat_adapter)
                    rvContact.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
                    val contactAdapter = GuestNameControlAdapter(seat.seatDetails!!)

                    // Everything in this block runs only when the first detail has a name, and a
                    // name that is an empty string makes get(0) throw. A missing seat name becomes
                    // an empty table name.
                    firstSeatDetail.name?.let {
                        contactAdapter.tablename = seat.seatName ?: ""
                        contactAdapter.hasPermission = this.hasPermission
                        // Header shows the first character of the first guest's name
                        holder.itemView.findViewById<TextView>(R.id.tv_seat_list_seatname).setText("${it.get(0)}")
                        // The forwarding lambdas read this adapter's checkin and changeTable only
                        // when invoked, so those may be assigned after binding.
                        rvContact.adapter = contactAdapter
                        contactAdapter.checkin = {
                                id,guest -> this.checkin.invoke(id,guest)
                        }
                        contactAdapter.changeTable = { id,guest ->
                            this.changeTable.invoke(id,guest)
                        }
                    }
                }
            }
        }
    }

    /**
     * The card gets the same one-time sizing as in the other seat adapter; tv_seat_list_type is
     * styled here but never filled by this adapter's bind.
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
