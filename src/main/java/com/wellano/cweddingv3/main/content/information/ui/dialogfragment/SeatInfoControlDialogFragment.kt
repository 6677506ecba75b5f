/*
 * Shows a centered dialog for one table: its name, a vegetarian and children summary, and a
 * selectable guest list, with buttons to check guests in or move them to another table. Callers
 * must open it through the custom show(), which stores the seat, the table list, the fragment
 * manager and the two callbacks that onCreateView and the buttons read later. Selections made in
 * GuestSelectAdapter flow into selectGuest, which reveals the control bar and binds the buttons to
 * that selection. Check-in dismisses this dialog and passes the seat ID and guests to the caller.
 * Changing table opens a SeatInfoChangeTableDialogFragment that receives the changeTable callback.
 */
package com.wellano.cweddingv3.main.content.information.ui.dialogfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.content.information.ui.adapter.GuestSelectAdapter

class SeatInfoControlDialogFragment():DialogFragment() {


    lateinit var dialogView:View
    /**
     * Replaced with a new instance on each change-table click, so the starting value only fills
     * the field until then.
     */
    var seatInfoChangeTableDialogFragment:SeatInfoChangeTableDialogFragment = SeatInfoChangeTableDialogFragment()
    private lateinit var seat: Seat
    private lateinit var guests:ArrayList<Guests>
    lateinit var seatTables:ArrayList<Seat>
    /**
     * Both callbacks are assigned only in show(), so they exist only when the dialog was opened
     * that way.
     */
    private lateinit var checkin:(seatID:String,ArrayList<Guests>)->Unit
    private lateinit var changeTable:(seatFromID:String,seatToID:String,ArrayList<Guests>)->Unit
    lateinit var  fragmanger:FragmentManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        // Without a stored seat none of the fields below can be read, so the dialog closes itself
        // and creates no view.
        if (!::seat.isInitialized) { dismiss(); return null } // recreated by the system without its seat

        dialogView = View.inflate(context,R.layout.dialogfragment_seatinfo_control,container)
         val contentView=dialogView.findViewById<View>( R.id.rl_seatinfodialogfragment)
        contentView.setViewSizeByRatioWH(0.8f,0.7f)
        val tvTableName=dialogView.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_name)
        tvTableName.setTextSize(18)
        tvTableName.setMarginTopBydp(15)
        tvTableName.text=seat.seatName
        val tvSeatInfo=dialogView.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_info)
        tvSeatInfo.setTextSize(15)
        // An empty summary means there are no vegetarian or child guests, and the text view is
        // then removed from the layout.
        tvSeatInfo.text= seatContent(inflater.context)
        if(tvSeatInfo.text==""){
            tvSeatInfo.visibility= View.GONE
        }else{
            tvSeatInfo.visibility=View.VISIBLE
        }
        val batLine =dialogView.findViewById<ImageView>(R.id.iv_seatinfodialogfragment)
        batLine.setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context,0.7f),UserInterfaceTool().getPixelFromDpByDevice(inflater.context,1))
        val rv = dialogView.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment)
        rv.setViewSizeByRatioWH(0.65f,0.4f)
        rv.setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context,0.65f),ViewGroup.LayoutParams.MATCH_PARENT)

        rv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        val ga = GuestSelectAdapter(context!!)
        ga.setData(guests)
        // The adapter reports the current selection list, which drives the control bar in
        // selectGuest.
        ga.selectGuest = {
            selectGuest(it)
        }

        rv.adapter = ga
        val llControll = dialogView.findViewById<View>(pro.wellano.cwedding.R.id.ll_seatinfodialogfragment_control)
        llControll.setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context,0.7f),ViewGroup.LayoutParams.WRAP_CONTENT)

        val btnCheckin = dialogView.findViewById<View>(pro.wellano.cwedding.R.id.btn_seatinfodialogfragment_control_checkin)
        btnCheckin.setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context,0.7f),ViewGroup.LayoutParams.WRAP_CONTENT)
        btnCheckin.setTextSize(15)
        val btnChangeTable = dialogView.findViewById<View>(pro.wellano.cwedding.R.id.btn_seatinfodialogfragment_control_changetable)
        btnChangeTable.setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context,0.7f),ViewGroup.LayoutParams.WRAP_CONTENT)
        btnChangeTable.setTextSize(15)

        return dialogView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window;
        val dm = DisplayMetrics()
        this.activity!!.windowManager.defaultDisplay.getMetrics(dm)
        window!!.setWindowAnimations(R.style.dialogWindowAnim)
        window!! .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        window!! .setBackgroundDrawableResource(android.R.color.transparent)
        window!! .requestFeature(Window.FEATURE_NO_TITLE)
        val wl = window!! .getAttributes()
        wl.x = 0
        wl.y = 0
        dialog.onWindowAttributesChanged(wl)
        return dialog
    }

    fun selectGuest(guests:ArrayList<Guests>){
        // Listeners are bound again on every selection change, so each button click uses the
        // latest list passed in.
        if(guests.size>0){
            view!!.findViewById<LinearLayout>(R.id.ll_seatinfodialogfragment_control).visibility=View.VISIBLE


            view!!.findViewById<Button>(R.id.btn_seatinfodialogfragment_control_checkin).setOnClickListener{
                // The dialog is dismissed before the callback runs, so the caller acts with this
                // dialog already closing.
                this.dismiss()
                checkin(seat.seatID!!,guests)
            }
            view!!.findViewById<Button>(R.id.btn_seatinfodialogfragment_control_changetable).setOnClickListener{
                // A new change-table dialog is built for each click and gets this dialog's seat,
                // the table list and the changeTable callback.
                seatInfoChangeTableDialogFragment = SeatInfoChangeTableDialogFragment()
                seatInfoChangeTableDialogFragment.selectGuests = guests
                seatInfoChangeTableDialogFragment.show(fragmanger,"seatInfoChangeTableDialogFragment",seat,seatTables,changeTable)
            }
        }else{
            // INVISIBLE keeps the control bar's space, so the layout does not shift as selections
            // come and go.
            view!!.findViewById<LinearLayout>(R.id.ll_seatinfodialogfragment_control).visibility=View.INVISIBLE
        }
    }
    fun show(fragmanger:FragmentManager, tag: String,seat:Seat,seatTables:ArrayList<Seat>, checkin: (seatID:String,ArrayList<Guests>)->Unit, changeTable: (seatFromID:String,seatToID:String,ArrayList<Guests>)->Unit){
        this.seat = seat
        this.checkin = checkin
        this.seatTables = seatTables
        this.changeTable = changeTable
        this.fragmanger=fragmanger
        // A seat with no guest list is treated as empty, so the adapter and the summary always get
        // a list.
        if(seat.guests==null) {
            guests = arrayListOf()
        }else{
            guests=seat.guests!!
        }
        // Calling show() again while the dialog is displayed updates the stored fields but does
        // not add a second copy.
        if(dialog==null || dialog!!.isShowing==false){
            super.show(fragmanger, tag)
        }
    }

    /**
     * Adds up vegetarian and children counts over all guests, skipping values of zero or below; a
     * null count throws because of the forced unwrap.
     */
    private fun seatContent(context: Context):String{
        val guests = this.guests
        var totalVegetarian = 0
        var totalChild = 0
        var total = 0
        guests.forEach {
            if(it.vegetarian!!.toInt()>0) totalVegetarian += it.vegetarian!!.toInt()
            if(it.total!!.toInt()>0) total += it.total!!.toInt()
            if(it.children!!.toInt()>0) totalChild += it.children!!.toInt()
        }
        var allContent = ""
        // Example: guests with vegetarian counts 2 and 3 and one child give the vegetarian label +
        // " 5 /" + children label + " 1 ".
        if(totalVegetarian>0) {
            allContent  = context.getString(R.string.seatsearchfragment_str_vegetarian) + " $totalVegetarian "
        }
        if(totalChild>0) {
            // The "/" separator is added only when the vegetarian part already has text.
            allContent  = if(allContent =="") {
                context.getString(R.string.seatsearchfragment_str_childe) + " $totalChild "
            }else{
                allContent  + "/" + context.getString(R.string.seatsearchfragment_str_childe) + " $totalChild "
            }
        }
        return allContent
    }
}
