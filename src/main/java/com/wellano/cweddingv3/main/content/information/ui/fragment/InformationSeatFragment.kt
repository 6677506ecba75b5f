/*
 * Shows the seating chart for the current application and lets the user open a seat's details.
 * `getData` reads the stored `SeatInfo` from the local database, parses its seat JSON into
 * `seatTables` and sets `hasPermission` from the stored permission JSON. The presenter draws the
 * map on the `PhotoView` and reports tapped seats through `showClickedSeat`, which opens a
 * read-only dialog or a control dialog depending on `hasPermission`. Pull-to-refresh asks the
 * presenter for the seat list, and `showReFresh` rereads the database and redraws. `getData` must
 * run before `setSeatMap` or any seat callback, because it fills the `lateinit` fields they read.
 */
package com.wellano.cweddingv3.main.content.information.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.apilibrary.cwedding.entity.SeatInfo
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioHH
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.information.presenter.InformationSeatPresenter
import com.wellano.cweddingv3.main.content.information.ui.dialogfragment.SeatInfoControlDialogFragment
import com.wellano.cweddingv3.main.content.information.ui.dialogfragment.SeatInfoDialogFragment
import com.wellano.cweddingv3.main.content.information.view.InformationSeatView

import uk.co.senab.photoview.PhotoView

/**
 * Acts as the presenter's view and as the click and refresh listener for its own widgets.
 */
class InformationSeatFragment: BaseMVPFragment<InformationSeatPresenter>(), InformationSeatView,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {


    companion object {
        fun newInstance(): InformationSeatFragment {
            return InformationSeatFragment()
        }
    }

    /**
     * Becomes true only when the stored permission JSON has `location` equal to "1". Nothing in
     * this class sets it back to false.
     */
    var hasPermission: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_information_seat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters here: `setSeatMap` reads `seatInfo` and `seatTables`, which only
        // `getData` assigns, and reading an unassigned `lateinit` field throws.
        getData()
        initialView()
        setSeatMap()
        // At start-up this makes the same presenter call as tapping the select row, passing the
        // selector icon.
        mPresenter.showSeatAera(requireView().findViewById(R.id.iv_seat_main_select))

    }

    /**
     * Reads on the main thread through `initialAllowMainThread`. It uses `!!` on the application
     * ID and the stored row, so it throws if either is missing.
     */
    fun getData(){
        val cweddingDao = CweddingDataBaseHelper.getInstance().initialAllowMainThread(requireContext()).seatInfoDao
        val currentApplicationID = CweddingSharePreference.getCurrentApplicationID(requireContext())!!
        seatInfo = cweddingDao.getSeatInfoByApplicationID(currentApplicationID)!! // the seat tab is shown only when it is stored
        // Turns a JSON array of tables into a mutable list. For example, a two-element array gives
        // two `Seat` entries in the same order.
        seatTables = Gson().fromJson(seatInfo.seatJson,Array<Seat>:: class.java).toCollection(ArrayList())

        // The search bar is only shown when at least one table has guests
        requireView().findViewById<RelativeLayout>(R.id.rl_seat_main_search).visibility = View.GONE
        // The bar stays hidden unless at least one table has a non-null, non-empty guest list. In
        // that case it is made visible.
        seatTables.forEach {
            if(it.guests!=null && it.guests!!.size>0){
                requireView().findViewById<RelativeLayout>(R.id.rl_seat_main_search).visibility = View.VISIBLE
                return@forEach
            }
        }
        // The permission lookup uses the application-wide context rather than the fragment's
        // context.
        val cweddingApiDao = CweddingDataBaseHelper.getInstance().initialAllowMainThread(
            BaseApplication.context!!
        ).informationDao
        val information: Information
        val currentApplicationID_Api = CweddingSharePreference.getCurrentApplicationID(
            BaseApplication.context!!
        )!!
        information = cweddingApiDao.getInformation(currentApplicationID_Api)
        // An empty permission string skips parsing, so `hasPermission` keeps its current value.
        if(information.permissionJson!!.isNotEmpty()) {
            val menuItem = Gson().fromJson(information.permissionJson, MenuItem::class.java)
            if (menuItem.location.equals("1"))
                hasPermission = true
        }
    }

    fun initialView(){
        requireView().findViewById<SwipeRefreshLayout>(R.id.swl_seat_main).setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swl_seat_main).setOnRefreshListener(this)

        val linearLayout = requireView().findViewById<LinearLayout>(R.id.ll_seat_main)
        // Makes the container 90% of the screen width, and its height wraps its content.
        setViewSize(linearLayout, UserInterfaceTool().getScreenWidthByRatio(requireContext(), 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Makes the search bar full width and 8% of the screen height.
        setViewSize(requireView().findViewById<RelativeLayout>(R.id.rl_seat_main_search), ViewGroup.LayoutParams.MATCH_PARENT, UserInterfaceTool().getScreenHeightByRatio(requireContext(), 0.08f))
        setMarginTopBydp(requireView().findViewById<RelativeLayout>(R.id.rl_seat_main_search), 20)
        requireView().findViewById<RelativeLayout>(R.id.rl_seat_main_search).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_seat_main).setOnClickListener(this)

        setViewSize(requireView().findViewById<PhotoView>(R.id.pv_seat_main), UserInterfaceTool().getScreenWidthByRatio(requireContext(), 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT)
        setMarginTopBydp(requireView().findViewById<PhotoView>(R.id.pv_seat_main), 20)

        setMarginTopBydp(requireView().findViewById<LinearLayout>(R.id.ll_seat_main_select), 10)
        setMarginBottomBydp(requireView().findViewById<LinearLayout>(R.id.ll_seat_main_select), 35)
        requireView().findViewById<LinearLayout>(R.id.ll_seat_main_select).setOnClickListener(this)
        setViewSizeByRatioHH(requireView().findViewById<ImageView>(R.id.iv_seat_main_select),0.07f, 0.07f)
        setTextSize(requireView().findViewById<TextView>(R.id.tv_seat_main_select),14)


    }

    fun setSeatMap(){
        // The map is drawn only for a non-null, non-empty image URL. Otherwise the `PhotoView` is
        // left as it is.
        if(seatInfo.seatImageUrl!=null && seatInfo.seatImageUrl!="")
            mPresenter.setSeatMap(seatInfo.seatImageUrl!!, seatTables, requireView().findViewById<PhotoView>(R.id.pv_seat_main))
    }

    override fun injectComponent() {
        DaggerFragmentComponent.builder()
            .activityComponent(mactivityComponent)
            .fragmentModule(FragmentModule())
            .build()
            .inject(this)
        // Sets the presenter's view reference back to this fragment, so the presenter's callbacks
        // reach it. Injection must finish before `mPresenter` is used.
        mPresenter.mView = this
        requireContext()
    }

    override fun onClick(v: View) {
        when(v.id){
            pro.wellano.cwedding.R.id.ll_seat_main_select->{
                mPresenter.showSeatAera(requireView().findViewById(R.id.iv_seat_main_select))
            }
            pro.wellano.cwedding.R.id.rl_seat_main_search->{
                // Pushes the search screen through an `InformationMainFragment` held by the same
                // fragment manager. If there is none, the tap does nothing.
                fragmentManager!!.fragments.forEach {
                    if(it is InformationMainFragment)
                        it.start(InformationSeatSearchFragment.newInstance())
                }
            }
        }
    }

    override fun onRefresh() {
        // Starts a fetch in the presenter. The spinner stays on until `setRefreshFalse` is called.
        mPresenter.getSeatList()
    }

    /**
     * Reloads from the local database rather than taking data as an argument, then redraws the
     * map.
     */
    override fun showReFresh() {
        getData()
        setSeatMap()
    }

    lateinit var seatInfo: SeatInfo
    lateinit var seatTables: ArrayList<Seat>
    override fun setRefreshFalse() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swl_seat_main).isRefreshing = false
    }

    override fun setMode(mode: String){
        TODO("not implemented")
    }

    /**
     * Both dialogs are created once and reused on every click. The result callbacks below dismiss
     * these same instances.
     */
    var seatInfoDialogFragment = SeatInfoDialogFragment()
    var seatInfoControlDialogFragment = SeatInfoControlDialogFragment()

    /**
     * With permission, the control dialog gets the full table list as well as the tapped seat. Its
     * two lambdas forward check-ins and table moves, with table IDs and guest lists, to the
     * presenter. Without permission, only the seat is shown.
     */
    override fun showClickedSeat(seat: Seat){
        if(hasPermission){
            seatInfoControlDialogFragment.show(fragmentManager!!, "seatInfoDialogFragment", seat, seatTables ,
                { tableID: String, guests: ArrayList<Guests>->
                    mPresenter.checkins(tableID,guests)
                }, { fromTableID: String, toTableID: String, guests: ArrayList<Guests>->
                    mPresenter.changeTable(fromTableID, toTableID, guests)
                }

            )
        }
        else{
            seatInfoDialogFragment.show(fragmentManager!!, "seatInfoDialogFragment", seat)
        }
    }


    /**
     * Closes the control dialog once the presenter reports that check-in is done.
     */
    override fun checkinResult() {
        seatInfoControlDialogFragment.dismiss()
    }

    override fun changeTableResult() {
        // Closes the nested change-table dialog first and then its parent control dialog.
        seatInfoControlDialogFragment.seatInfoChangeTableDialogFragment.dismiss()
        seatInfoControlDialogFragment.dismiss()
    }

}
