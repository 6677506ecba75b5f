/*
 * Keeps a local copy of the seating chart for the current application in sync with the server and
 * serves it to the seat search view. getSeatList, checkin and changeTable only call the API when
 * checkNetWork passes; otherwise they just stop the view's refresh indicator. checkin and
 * changeTable hand the returned SeatInfo to saveSeatInfo. saveSeatInfo flattens every table's
 * guests into SeatDetail rows, replaces the stored rows and then tells the view to stop refreshing
 * and show its list. The two FromDB readers load those rows back and group adjacent rows into Seat
 * objects for display.
 */
package com.wellano.cweddingv3.main.content.information.presenter

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.request.ManageChangeTable
import com.wellano.apilibrary.cwedding.api.request.ManageCheckIn
import com.wellano.apilibrary.cwedding.api.response.ManageSeatResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.apilibrary.cwedding.entity.SeatDetail
import com.wellano.apilibrary.cwedding.entity.SeatInfo
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.information.view.InformationSeatSearchView

import org.jetbrains.anko.doAsync

import pro.wellano.modular.RobertChou.File.FileModular
import pro.wellano.modular.RobertChou.Toast.ToastModular

import javax.inject.Inject

class InformationSeatSearchPresenter @Inject constructor() : BasePresenter<InformationSeatSearchView>() {

    /**
     * Filled by field injection after construction, so calling any network method before injection
     * throws because the field is lateinit.
     */
    @Inject lateinit var cweddingApiService: CweddingApiService

    fun getSeatList(){
        if(!checkNetWork(true)){
            getMView().setRefreshFalse()
        }else{
            // Only the application ID and session ID are sent; the five nulls leave the remaining
            // request parameters unset, and the result goes to the closure subscriber objects.
            cweddingApiService.getDetailSeat(
                    CweddingSharePreference.getCurrentApplicationID(context)!!,
                    CweddingSharePreference.getSessionID(context),
                    null,
                    null,
                    null,
                    null,
                    null
            ).execute(InformationSeatSearchPresenterGetSeatListClosure(this, getMView(), InformationSeatSearchPresenterGetSeatListClosure2) , getLifecycleProvider())
        }
    }

    /**
     * Returns one Seat per run of adjacent rows sharing a seatName, so the result is only one
     * entry per table when the DAO query returns same-named rows next to each other.
     */
    fun getSeatDetailByTableFromDB(keyword : String) : ArrayList<Seat> {

        val seatList = ArrayList<Seat>()
        var seatDetailList = ArrayList<SeatDetail>()

        // Only an exact empty string loads every row for the application; any other text,
        // including spaces, goes through the keyword query.
        if(keyword == ""){
            seatDetailList = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).seatDetailDao.getSeatDetailListByApplicationIDBySeatName(
                    CweddingSharePreference.getCurrentApplicationID(context!!)!!
            ) as ArrayList<SeatDetail>
        }else{
            seatDetailList = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).seatDetailDao.getSeatDetailListLikeKeywordBySeatTable(
                    CweddingSharePreference.getCurrentApplicationID(context!!)!!,
                    keyword
            ) as ArrayList<SeatDetail>
        }
        // group consecutive entries that share the same table name
        if(seatDetailList.size > 0){
            var first = seatDetailList[0].seatName
            // If the first row has no seatName, nothing is grouped and an empty list is returned,
            // even when later rows have names.
            if(first != null){
                val seat = Seat()
                seat.seatName = first
                seat.seatID = seatDetailList[0].seatID
                seat.seatDetails = ArrayList()
                seatList.add(seat)

                // The loop starts again at the first row, which lands in the empty Seat just
                // created, so it is not counted twice; rows A, A, B give Seat A with two details
                // and Seat B with one.
                for(localdata in seatDetailList){
                    val last = localdata.seatName
                    // Rows with a null seatName are dropped and do not break the current run.
                    if(last != null){
                        if(first == last){
                            // The last Seat in the list is always the group for the current value
                            // of first.
                            seatList[seatList.lastIndex].seatDetails!!.add(localdata)
                        }else{
                            val seat = Seat()
                            seat.seatName = localdata.seatName
                            seat.seatID = localdata.seatID

                            val list = ArrayList<SeatDetail>()
                            list.add(localdata)
                            seat.seatDetails = list

                            seatList.add(seat)

                            // Later rows are compared with the new table, so A, B, A yields three
                            // Seat entries, not two.
                            first = last
                        }
                    }
                }
            }
        }

        return seatList
    }

    /**
     * Groups adjacent rows by the first character of the guest name; each group takes the seatName
     * and seatID of its first row even when its guests sit at other tables, e.g. Amy at T1, Alan
     * at T2, Bob at T3 gives a T1 group holding Amy and Alan and a T3 group holding Bob.
     */
    fun getSeatDetailByNameFromDB(keyword : String) : ArrayList<Seat> {

        val seatList = ArrayList<Seat>()
        var seatDetailList = ArrayList<SeatDetail>()

        if(keyword == ""){
            seatDetailList = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).seatDetailDao.getSeatDetailListByApplicationID(
                    CweddingSharePreference.getCurrentApplicationID(context!!)!!
            ) as ArrayList<SeatDetail>
        }else{
            seatDetailList = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).seatDetailDao.getSeatDetailListLikeKeyword(
                    CweddingSharePreference.getCurrentApplicationID(context!!)!!,
                    keyword
            ) as ArrayList<SeatDetail>
        }
        // group consecutive entries whose guest names start with the same character
        if(seatDetailList.size > 0){
            val name = seatDetailList[0].name
            // A null name on the first row yields an empty result; later rows with null names are
            // skipped.
            if(name != null){
                var first = name[0]

                val seat = Seat()
                seat.seatName = seatDetailList[0].seatName
                seat.seatID = seatDetailList[0].seatID
                seat.seatDetails = ArrayList()
                seatList.add(seat)

                for(localdata in seatDetailList){
                    val name = localdata.name
                    if(name != null){
                        val last = name[0]
                        // Char comparison is case sensitive, so "amy" and "Alan" start separate
                        // groups.
                        if(first == last){
                            seatList[seatList.lastIndex].seatDetails!!.add(localdata)
                        }else{
                            first = name[0]

                            val seat = Seat()
                            seat.seatName = localdata.seatName
                            seat.seatID = localdata.seatID

                            val list = ArrayList<SeatDetail>()
                            list.add(localdata)
                            seat.seatDetails = list

                            seatList.add(seat)
                        }
                    }
                }
            }
        }

        return seatList
    }

    fun saveSeatInfo(seat : SeatInfo?){
        if(seat != null){
            val db = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)

            if(seat.seat != null){
                // The table list is serialized into seatJson before the insert, so the stored
                // SeatInfo row carries the tables as JSON.
                seat.seatJson = Gson().toJson(seat.seat)
            }


            if(seat.seatImageUrl != ""){
                // The image download runs on a background thread and is not awaited, so the
                // database writes and view updates below can finish first.
                doAsync {
                    FileModular.downLoadFileToInteral(context , seat.seatImageUrl)
                }
            }

            // Delete then insert keeps a single SeatInfo per application; the delete uses the
            // application ID from shared preferences, not seat.applicationID.
            db.seatInfoDao.deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
            db.seatInfoDao.insertSeatInfo(seat)

            if((seat.seat != null) && (seat.seat!!.size > 0)){
                val list = ArrayList<SeatDetail>()
                // Each guest becomes one SeatDetail that copies its table's name, ID, position and
                // size plus the guest's own fields; two tables with three and zero guests give
                // three rows.
                for(i in 0 .. (seat.seat!!.size - 1)){
                    if(seat.seat!![i].guests != null && (seat.seat!![i].guests!!.size > 0)){
                        for(s in 0 .. (seat.seat!![i].guests!!.size - 1)){
                            val detail = SeatDetail()
                            detail.apply {
                                applicationID = seat.applicationID
                                seatName = seat.seat!![i].seatName
                                seatID = seat.seat!![i].seatID
                                locationHeight = seat.seat!![i].locationHeight
                                locationWidth = seat.seat!![i].locationWidth
                                locationX = seat.seat!![i].locationX
                                locationY = seat.seat!![i].locationY
                                checkIn = seat.seat!![i].guests!![s].checkIn
                                inviteID = seat.seat!![i].guests!![s].inviteID
                                vegetarian = seat.seat!![i].guests!![s].vegetarian
                                nonvegetarian = seat.seat!![i].guests!![s].nonvegetarian
                                children = seat.seat!![i].guests!![s].children
                                name = seat.seat!![i].guests!![s].name
                                total = seat.seat!![i].guests!![s].total
                            }
                            list.add(detail)
                        }
                    }
                }

                // Stored detail rows are replaced only when the new list is non-empty, so a
                // response whose tables have no guests leaves the previous rows in place.
                if(list.size > 0){
                    db.seatDetailDao.deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
                    db.seatDetailDao.insertSeatDetailList(list)
                }

            }

            // The view is updated after the writes complete on the calling thread, so it reads
            // fresh data when it reloads.
            getMView().setRefreshFalse()
            getMView().showRecycleView()
        }
    }

    /**
     * guests.inviteID and guests.name must be non-null; the !! operators throw before any request
     * is sent otherwise.
     */
    fun checkin(seatID : String , guests : Guests){
        if(!checkNetWork(true)){
            getMView().setRefreshFalse()
        }else{
            cweddingApiService.manageCheckIn(
                    ManageCheckIn.checkin(
                            CweddingSharePreference.getSessionID(context),
                            CweddingSharePreference.getCurrentApplicationID(context)!!,
                            seatID,
                            guests.inviteID!!,
                            guests.name!!
                    )
            ).execute(object : CweddingSubscriber<ManageSeatResponse>(getMView(), InformationSeatSearchPresenterCheckinClosure2){
                // A null response is ignored, so nothing is saved and no toast is shown.
                override fun onNext(t: ManageSeatResponse?) {
                    if(t != null){
                        saveSeatInfo(t.seat)
                        ToastModular.showToast(
                                context,
                                context.getString(R.string.seatsearchfragment_str_checkin_success)
                        )
                    }
                }
                // Overriding onError routes every failure through httpError with the current view
                // and context.
                override fun onError(e: Throwable) {
                    httpError(getMView(), context, e)
                }
            }, getLifecycleProvider())
        }
    }

    /**
     * Moves a guest from table srcID to table destID; success follows the same save-then-toast
     * path as checkin with a different message.
     */
    fun changeTable(srcID : String , destID : String , guests : Guests){
        if(!checkNetWork(true)){
            getMView().setRefreshFalse()
        }else{
            cweddingApiService.manageChangeTable(
                    ManageChangeTable.changetable(
                            CweddingSharePreference.getSessionID(context),
                            CweddingSharePreference.getCurrentApplicationID(context)!!,
                            srcID,
                            destID,
                            guests.inviteID!!,
                            guests.name!!
                    )
            ).execute(object : CweddingSubscriber<ManageSeatResponse>(getMView(), {}){
                override fun onNext(t: ManageSeatResponse?) {
                    if(t != null){
                        saveSeatInfo(t.seat)
                        ToastModular.showToast(
                                context,
                                context.getString(R.string.seatsearchfragment_str_changeseat_success)
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    httpError(getMView(), context, e)
                }

            }, getLifecycleProvider())
        }
    }

}
