/*
 * Shows a seat search screen with two guest-seat lists, one by name and one by table, and two tabs
 * that switch which list is visible. The lists are filled from the presenter's database queries
 * when the view is created, and they are queried and rebuilt again on every keyword edit. Rows
 * call back into the presenter for check-in, or into this fragment to open a change-table dialog.
 * After injection, the presenter holds this fragment as its view and reaches it through the
 * overridden view methods: refresh stop, list rebuild, mode switch and the dialog.
 */
package com.wellano.cweddingv3.main.content.information.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.apilibrary.cwedding.entity.SeatInfo
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.information.presenter.InformationSeatSearchPresenter
import com.wellano.cweddingv3.main.content.information.ui.adapter.SeatListAdapter
import com.wellano.cweddingv3.main.content.information.ui.adapter.SeatNameListAdapter
import com.wellano.cweddingv3.main.content.information.ui.dialogfragment.SeatInfoChangeTableDialogFragment
import com.wellano.cweddingv3.main.content.information.view.InformationSeatSearchView
import kotlinx.android.synthetic.main.fragment_information_seat_search.*

class InformationSeatSearchFragment : BaseMVPFragment<InformationSeatSearchPresenter>(), InformationSeatSearchView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {


    // Declared but never assigned or read here, so touching it would throw the
    // uninitialized-property exception.
    lateinit var seatInfo: SeatInfo
    // Table-ordered seats loaded once in getData. This same list is later passed to the
    // change-table dialog, so keyword filtering and pull-to-refresh do not change which tables the
    // dialog offers.
    lateinit var seatTables: ArrayList<Seat>
    lateinit var seatTablesName: ArrayList<Seat>
    // Holds either MODE_NAMEORDER or MODE_SEATORDER. It starts as the name order, and initialView
    // applies whatever value it holds.
    var mode_order:String = "nameorder"
    // Replaced by a new instance each time a dialog is opened, so the field always points to the
    // dialog created most recently.
    var seatInfoChangeTableDialogFragment: SeatInfoChangeTableDialogFragment = SeatInfoChangeTableDialogFragment()

    companion object {
        const val MODE_NAMEORDER:String = "nameorder"
        const val MODE_SEATORDER:String = "seatorder"

        fun newInstance() : InformationSeatSearchFragment {
            return InformationSeatSearchFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView( inflater,container, savedInstanceState)
        return  inflater.inflate(R.layout.fragment_information_seat_search, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initialView, because initialView hands seatTables and seatTablesName to
        // the adapters, and reading them before assignment would throw.
        getData()
        initialView()
    }

    private fun getData() {
        // Queries with an empty keyword. showRecycleView later runs the same two queries with the
        // typed text.
        seatTables = mPresenter.getSeatDetailByTableFromDB("")
        seatTablesName = mPresenter.getSeatDetailByNameFromDB("")
    }

    fun initialView() {
        hb_seat_search.ivLeft.setPressedImage(R.mipmap.back_2_r,R.mipmap.back_2_r)
        hb_seat_search.ivLeft.onClick(this)
        // The search row and the tab row are both sized to 0.9 of the screen width, with their
        // height left to wrap content.
        ll_seat_search.setViewSize(UserInterfaceTool().getScreenWidthByRatio(context!!,0.9f),ViewGroup.LayoutParams.WRAP_CONTENT)
        ll_seat_search_order.setViewSize(UserInterfaceTool().getScreenWidthByRatio(context!!,0.9f),ViewGroup.LayoutParams.WRAP_CONTENT)
        rl_seat_search_keyword.setMarginTopBydp(10)
        ll_seat_search_order.setMarginTopBydp(10)
        // Only afterTextChanged reacts, so every edit (typing, deleting or pasting) triggers a
        // full query and rebuild of both lists.
        tv_seat_search_keyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                showRecycleView()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        tv_seat_search_nameorder.setMarginTopBydp(10)
        tv_seat_search_nameorder.setMarginBottomBydp(10)
        tv_seat_search_nameorder.setTextSize(14)
        tv_seat_search_nameorder.setOnClickListener(this)
        tv_seat_search_seatorder.setMarginTopBydp(10)
        tv_seat_search_seatorder.setMarginBottomBydp(10)
        tv_seat_search_seatorder.setTextSize(14)
        tv_seat_search_seatorder.setOnClickListener(this)

        srl_search_search.setColorSchemeColors(ContextCompat.getColor(context!!,R.color.colorPrimary))
        srl_search_search.setOnRefreshListener(this)
        rv_seat_search_byname.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        rv_seat_search_byname.setAdapter(SeatNameListAdapter(context!!))
        (rv_seat_search_byname.adapter as SeatNameListAdapter).setData(seatTablesName)
        (rv_seat_search_byname.adapter as SeatNameListAdapter).checkin = {seatID,guest->
            mPresenter.checkin(seatID,guest)
        }
        (rv_seat_search_byname.adapter as SeatNameListAdapter).changeTable = {seatID,guest->
            changeTable(seatID,guest)
        }

        rv_seat_search_bydesk.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        rv_seat_search_bydesk.setAdapter(SeatListAdapter(context!!))
        (rv_seat_search_bydesk.adapter as SeatListAdapter).checkin = {seatID,guest->
            mPresenter.checkin(seatID,guest)
        }
        (rv_seat_search_bydesk.adapter as SeatListAdapter).changeTable = { seatID, guest ->
            changeTable(seatID,guest)
        }


        (rv_seat_search_bydesk.adapter as SeatListAdapter).setData(seatTables)
        // Applies the stored mode so that tab colours and list visibility match mode_order when
        // the view is first built.
        setMode(mode_order)
    }

    override fun injectComponent() {
        DaggerFragmentComponent
            .builder()
            .activityComponent(mactivityComponent)
            .fragmentModule(FragmentModule())
            .build()
            .inject(this@InformationSeatSearchFragment)
        // The presenter needs this reference before it can call back into the view, so it is set
        // right after injection and before onViewCreated uses mPresenter.
        mPresenter.mView = this@InformationSeatSearchFragment
        requireContext()
    }

    override fun onClick(v: View) {
        when(v.id){
            // The back arrow in the header bar closes this fragment.
            R.id.iv_headerbar_left->pop()
            pro.wellano.cwedding.R.id.tv_seat_search_nameorder->setMode(MODE_NAMEORDER)
            pro.wellano.cwedding.R.id.tv_seat_search_seatorder->setMode(MODE_SEATORDER)
        }
    }

    // Rebuilds both lists filtered by the current keyword
    override fun showRecycleView() {

        // Both lists are filtered by the same keyword, so the hidden list stays in step with the
        // visible one when the user switches tabs.
        var seatNameList = mPresenter.getSeatDetailByNameFromDB(tv_seat_search_keyword.text.toString())
        var seatTableList = mPresenter.getSeatDetailByTableFromDB(tv_seat_search_keyword.text.toString())

        rv_seat_search_byname.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        // A fresh adapter is created on each call, so its callbacks must be wired again, and the
        // list starts again from the top.
        rv_seat_search_byname.setAdapter(SeatNameListAdapter(context!!))
        (rv_seat_search_byname.adapter as SeatNameListAdapter).checkin = {seatID,guest->
            mPresenter.checkin(seatID,guest)
        }
        (rv_seat_search_byname.adapter as SeatNameListAdapter).changeTable = {seatID,guest->
            changeTable(seatID,guest)
        }
        (rv_seat_search_byname.adapter as SeatNameListAdapter).setData(seatNameList)

        rv_seat_search_bydesk.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        rv_seat_search_bydesk.setAdapter(SeatListAdapter(context!!))
        (rv_seat_search_bydesk.adapter as SeatListAdapter).checkin = {seatID,guest->
            mPresenter.checkin(seatID,guest)
        }
        (rv_seat_search_bydesk.adapter as SeatListAdapter).changeTable = { seatID, guest ->
            changeTable(seatID,guest)
        }


        (rv_seat_search_bydesk.adapter as SeatListAdapter).setData(seatTableList)
    }

    override fun onRefresh() {
        // Loading is asynchronous through the presenter. The spinner stays visible until the
        // presenter calls setRefreshFalse.
        mPresenter.getSeatList()
    }

    override fun setRefreshFalse() {
        srl_search_search.setRefreshing(false)
    }

    // Both tabs are first reset to the unselected colour, then only the matching tab is
    // highlighted. A value that is neither constant leaves both tabs unselected and does not
    // change either list's visibility.
    override fun setMode(mode:String){
        mode_order = mode
        tv_seat_search_nameorder.setTextColor(Color.parseColor("#8e8e93"))
        tv_seat_search_seatorder.setTextColor(Color.parseColor("#8e8e93"))

        if(mode_order.equals(MODE_NAMEORDER)){
            tv_seat_search_nameorder.setTextColor(Color.parseColor("#ce4a5d"))
            rv_seat_search_byname.visibility = View.VISIBLE
            rv_seat_search_bydesk.visibility = View.GONE
        }else if(mode_order.equals(MODE_SEATORDER)){
            tv_seat_search_seatorder.setTextColor(Color.parseColor("#ce4a5d"))
            rv_seat_search_byname.visibility = View.GONE
            rv_seat_search_bydesk.visibility = View.VISIBLE
        }
    }

    // Wraps a single guest in a list because the dialog works with a list of selected guests.
    fun changeTable(seatID:String,guest: Guests){

        seatInfoChangeTableDialogFragment = SeatInfoChangeTableDialogFragment()
        var guestlist:ArrayList<Guests> = ArrayList<Guests>()
        guestlist.add(guest)
        seatInfoChangeTableDialogFragment.selectGuests = guestlist
        // The callback passes only the first guest of the returned array to the presenter, which
        // matches the single-guest list built just above.
        seatInfoChangeTableDialogFragment.showSingel(fragmentManager!!,"seatInfoChangeTableDialogFragment",seatID,seatTables,{srcID, destID, guestsarray->
            mPresenter.changeTable(srcID,destID,guestsarray[0])
        })
    }

    // Unlike changeTable, this variant receives a whole Seat and a list of guests from the caller,
    // and passes the caller's callback through unchanged.
    override fun showChangeTableDialogFragment(guests: ArrayList<Guests>, seat: Seat, seatTables: ArrayList<Seat>, changeTable: (String, String, ArrayList<Guests>) -> Unit) {
        seatInfoChangeTableDialogFragment = SeatInfoChangeTableDialogFragment()
        seatInfoChangeTableDialogFragment.selectGuests = guests
        seatInfoChangeTableDialogFragment.show(fragmentManager!!,"seatInfoChangeTableDialogFragment",seat,seatTables,changeTable)
    }


}
