/*
 * Shows a centered dialog for one seating table, with the table name, a short vegetarian and child
 * summary, and a list of its guests. Callers must go through show(), which stores the seat and its
 * guest list before the fragment is added. onCreateView then reads both to fill the title, the
 * summary and the RecyclerView. onCreateDialog styles the window (animation, transparent
 * background, no title) before any content is attached.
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
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.baselibrary.ext.setMarginBottomRatioH
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.content.information.ui.adapter.GuestAdapter

class SeatInfoDialogFragment(): DialogFragment() {

    // Variable
    lateinit var dialogView : View
    /**
     * Set only in show(); reading it before then throws, which is why onCreateView checks it
     * first.
     */
    private lateinit var seat: Seat
    /**
     * Filled in show() together with seat, so the seat check in onCreateView also covers this
     * list.
     */
    private lateinit var guests: ArrayList<Guests>

    // Method
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::seat.isInitialized) { dismiss(); return null } // recreated by the system without its seat
        dialogView = View.inflate(context, R.layout.dialogfragment_seatinfo, container)

        // Root View
        val rl_dialog_content : View = dialogView.findViewById(R.id.rl_seatinfodialogfragment)
        setViewSizeByRatioWH(rl_dialog_content, 0.8f, 0.7f)

        // Dialog Tile
        val tv_content_title : TextView = dialogView.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_name)
        setTextSize(tv_content_title, 18)
        setMarginTopBydp(tv_content_title, 15)
        tv_content_title.text = seat.seatName


        // Dialog Content
        val tv_content_des : TextView = dialogView.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_info)
        setTextSize(tv_content_des, 15)
        // An empty result means no guest had a positive vegetarian or child count, and the view is
        // then hidden so no blank gap remains.
        tv_content_des.text = seatContent(inflater.context)
        if(tv_content_des.text.equals("")){
            tv_content_des.visibility = View.GONE
        }else{
            tv_content_des.visibility = View.VISIBLE
        }

        // Dialog divieline
        val dividline : ImageView = dialogView.findViewById(R.id.iv_seatinfodialogfragment)
        setViewSize(dividline, UserInterfaceTool().getScreenWidthByRatio(inflater.context, 0.7f), UserInterfaceTool().getPixelFromDpByDevice(inflater.context, 1))

        // RecyclVeiw
        val rv_content_recyclerview : RecyclerView = dialogView.findViewById(R.id.rv_seatinfodialogfragment)
        setViewSize(rv_content_recyclerview , UserInterfaceTool().getScreenWidthByRatio(inflater.context,0.65f), ViewGroup.LayoutParams.MATCH_PARENT)
        setMarginBottomRatioH(rv_content_recyclerview, 0.1f)
        rv_content_recyclerview.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // A new adapter is built each time the view is created and is fed the guest list stored by
        // show().
        rv_content_recyclerview.adapter = GuestAdapter(requireContext())
        val guestAdapter = rv_content_recyclerview.adapter as GuestAdapter
        guestAdapter.setData(this.guests)

        return dialogView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val window: Window? = dialog.getWindow()

        val dm = DisplayMetrics()
        requireActivity()?.getWindowManager()?.getDefaultDisplay()?.getMetrics(dm)

        // Dialog
        window!!.setWindowAnimations(R.style.dialogWindowAnim)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // requestFeature has to run before the dialog's content is set, and onCreateDialog runs
        // before the view from onCreateView is attached.
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Layout
        val lp = window?.getAttributes()
        // With centre gravity, x and y are offsets from the centre, so zero keeps the dialog
        // exactly centred.
        lp?.x = 0 // 设置x坐标
        lp?.y = 0 // 设置y坐标

        // Pushes the edited layout attributes back to the dialog's window.
        dialog.onWindowAttributesChanged(lp)

        return dialog
    }



    fun show(fragmanger: FragmentManager, tag: String, seat: Seat){
        this.seat = seat
        // A null guest list becomes an empty list, so the summary and the adapter always get a
        // list; otherwise seat.guests must be an ArrayList at runtime for the cast to succeed.
        guests = if(seat.guests == null) ArrayList() else seat?.guests as ArrayList<Guests>
        // If the dialog is already showing, the seat and guests are still replaced but it is not
        // shown again, so the open view keeps its old content.
        if(dialog != null && dialog?.isShowing == true) return
        super.show(fragmanger, tag)
    }


    /**
     * Sums only the positive values of each guest's string fields. A null field throws through !!,
     * and a non-numeric one throws NumberFormatException. Example: vegetarian "2" and "0" with
     * children "1" and "-1" gives 2 and 1, so the result is "<veg label> 2 /<child label> 1 ".
     */
    private fun  seatContent(context: Context) : String{
        var str_tablecontent : String = ""

        var ve_count = 0 // count ve
        var tatol_count = 0
        var chl_count = 0 // count chl

        // get veCount
        for (guest in guests){
            if(Integer.parseInt(guest.vegetarian!!) > 0){
                ve_count += Integer.parseInt(guest.vegetarian!!)
            }
            if(Integer.parseInt(guest.total!!) > 0){
                tatol_count += Integer.parseInt(guest.total!!)
            }
            if(Integer.parseInt(guest.children!!) > 0){
                chl_count += Integer.parseInt(guest.children!!)
            }
        }

        str_tablecontent = if(ve_count > 0) "${context.getString(R.string.seatsearchfragment_str_vegetarian)} $ve_count " else ""
        // The child part follows a slash when the vegetarian part exists and stands alone
        // otherwise; each part ends with a space.
        str_tablecontent = if(chl_count > 0) {
            if(str_tablecontent.equals("")){
                "${context.getString(R.string.seatsearchfragment_str_childe)} $chl_count "
            }else{
                "$str_tablecontent/${context.getString(R.string.seatsearchfragment_str_childe)} $chl_count "
            }

        }
        else str_tablecontent

        return str_tablecontent
    }

}
