/*
 * Shows a centered dialog listing seat tables so the user can pick a table to move guests to. The
 * caller opens it through show (group mode) or showSingel (single-guest mode); both store the
 * current seat ID, the candidate tables and a callback before the fragment is displayed.
 * onCreateView then builds the list and both buttons from those stored fields. The confirm button
 * maps the adapter's selected position back into seatTables and passes the current seat ID, the
 * chosen table's seat ID and selectGuests to the callback, then dismisses. selectGuests is not set
 * by either show method, so the caller must assign it first.
 */
package com.wellano.cweddingv3.main.content.information.ui.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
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
import com.wellano.cweddingv3.main.content.information.ui.adapter.TableSelectAdapter

class SeatInfoChangeTableDialogFragment : DialogFragment() {
    lateinit var dialogView: View
    /**
     * True only when opened via showSingel; it switches the info line and the back button's label.
     */
    var isChangeSingle: Boolean = false
    private lateinit var seatID: String
    lateinit var seatTables: ArrayList<Seat>
    /**
     * Passed unchanged to the callback; in single mode its first entry's name is displayed, so it
     * must be non-empty there.
     */
    lateinit var selectGuests: ArrayList<Guests>
    /**
     * Callback arguments in order: the current seat ID, the chosen target table's seat ID, and
     * selectGuests.
     */
    private lateinit var changeTable: (String, String, ArrayList<Guests>) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::seatTables.isInitialized) { dismiss(); return null } // recreated by the system without its tables
        dialogView = View.inflate(context, R.layout.dialogfragment_seatinfo_changetable, container)
        dialogView.findViewById<View>(R.id.rl_seatinfodialogfragment).setViewSizeByRatioWH(0.8f, 0.7f)
        dialogView.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_name).also {
            it.setTextSize(18)
            it.setMarginTopBydp(15)
            it.text = getString(R.string.seatsearchfragment_str_changesea_hintt)
        }
        dialogView.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_info).also {
            it.setTextSize(15)
            it.text = ""
            it.visibility = View.GONE
        }
        // Width is 70% of the screen width; height is the pixel count for 1 dp on this device.
        dialogView.findViewById<ImageView>(R.id.iv_seatinfodialogfragment).setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context, 0.7f), UserInterfaceTool().getPixelFromDpByDevice(inflater.context, 1))
        dialogView.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment).also { recyclerView ->
            recyclerView.setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context, 0.65f), ViewGroup.LayoutParams.MATCH_PARENT)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter receives the same list that the confirm handler indexes, so
            // selectPosition lines up with seatTables.
            recyclerView.adapter = TableSelectAdapter(context!!).also { adapter ->
                adapter.setData(seatTables)
            }
        }
        dialogView.findViewById<View>(pro.wellano.cwedding.R.id.ll_seatinfodialogfragment_control).setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context, 0.7f), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogView.findViewById<Button>(R.id.btn_seatinfodialogfragment_control_back).also { button ->
            button.setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context, 0.7f), ViewGroup.LayoutParams.WRAP_CONTENT)
            button.setTextSize(15)
            button.setOnClickListener {
                dismiss()
            }
            // Single mode shows the guest's name and labels the button as cancel; group mode hides
            // the info line and labels it as previous. Either way the button only dismisses.
            if (isChangeSingle) {
                dialogView.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_info).also {
                    it.text = selectGuests[0].name
                    it.visibility = View.VISIBLE
                }
                button.text = getString(R.string.seatsearchfragment_str_cancel)
            } else {
                dialogView.findViewById<TextView>(R.id.tv_seatinfodialogfragment_table_info).also {
                    it.text = ""
                    it.visibility = View.GONE
                }
                button.text = getString(R.string.seatsearchfragment_str_previous)
            }
        }
        dialogView.findViewById<View>(pro.wellano.cwedding.R.id.btn_seatinfodialogfragment_control_changetable).also { button ->
            button.setViewSize(UserInterfaceTool().getScreenWidthByRatio(inflater.context, 0.7f), ViewGroup.LayoutParams.WRAP_CONTENT)
            button.setTextSize(15)
            button.setOnClickListener {
                // The selected index is read from the adapter at click time, so seatTables must
                // still match the list the adapter holds. For example, a selectPosition of 2 sends
                // seatTables[2].seatID as the target.
                changeTable.invoke(seatID, seatTables[(dialogView.findViewById<RecyclerView>(R.id.rv_seatinfodialogfragment).adapter as TableSelectAdapter).selectPosition].seatID!!, selectGuests)
                dismiss()
            }
        }
        return dialogView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window!!.apply {
            val metrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(metrics)               // 獲取螢幕的寬高
            setWindowAnimations(R.style.dialogWindowAnim)                                                             // 設置窗口彈出動畫
            setGravity(Gravity.CENTER)                                                                                // 設置窗口顯示與螢幕的位置
            setBackgroundDrawableResource(android.R.color.transparent)                        // 設置dialogFragment背景樣式
            // A window feature must be requested before content is attached, which is why this
            // runs here rather than in onCreateView.
            requestFeature(Window.FEATURE_NO_TITLE)                                      //去掉不需要的視覺效果
            val attributes = attributes
            // With centered gravity, zero x and y offsets leave the dialog exactly in the middle;
            // onWindowAttributesChanged applies the updated attributes.
            attributes!!.x = 0                                                            // 設置水平位置
            attributes.y = 0                                                            // 設置垂直位置
            dialog.onWindowAttributesChanged(attributes)
        }
        return dialog
    }


    fun show(fragmanger: FragmentManager, tag: String, seat: Seat, seatTables: ArrayList<Seat>, changeTable: (String, String, ArrayList<Guests>) -> Unit) {
        isChangeSingle = false
        this.seatID = seat.seatID!!
        this.seatTables = seatTables
        this.changeTable = changeTable
        // The fields above are assigned before this check, so calling this again while the dialog
        // is visible does not reopen it. Instead, the open dialog's confirm button will use the
        // new seat ID, tables and callback.
        if (dialog != null && dialog!!.isShowing) return
        super.show(fragmanger, tag)
    }

    /**
     * Same as show, except the seat ID is passed directly rather than read from a Seat, and single
     * mode is turned on.
     */
    fun showSingel(fragmanger: FragmentManager, tag: String, seatID: String, seatTables: ArrayList<Seat>, changeTable: (String, String, ArrayList<Guests>) -> Unit) {
        isChangeSingle = true
        this.seatID = seatID
        this.seatTables = seatTables
        this.changeTable = changeTable
        if (dialog != null && dialog!!.isShowing) return
        super.show(fragmanger, tag)
    }


}
