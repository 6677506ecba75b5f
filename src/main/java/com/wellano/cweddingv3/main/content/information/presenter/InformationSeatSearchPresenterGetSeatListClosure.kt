/*
 * Takes a seat-list response and, when it carries a seat record, stores it in the local database
 * for the current application ID. The seat list is turned into JSON and the seat image starts
 * downloading in the background. Then the stored seat info is replaced and the seats are flattened
 * into one SeatDetail row per guest. Only after the rows are written does it tell the view to stop
 * refreshing and show the list. Errors go to httpError, and the o callback is passed unchanged to
 * CweddingSubscriberWithoutLoading.
 */
package com.wellano.cweddingv3.main.content.information.presenter

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.response.DetailSeat
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.SeatDetail
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.information.view.InformationSeatSearchView
import org.jetbrains.anko.doAsync
import pro.wellano.modular.RobertChou.File.FileModular

/*
    Name : InformationSeatSearchPresenterGetSeatListClosure
    Remark: Subscriber for Get SeatList
 */
internal class InformationSeatSearchPresenterGetSeatListClosure(
        private val presenter: InformationSeatSearchPresenter,
        view: InformationSeatSearchView, o: () -> Unit
) : CweddingSubscriberWithoutLoading<DetailSeat> (view,o) {

    /**
     * A null response, or one with no seat record, changes neither the database nor the view, so
     * the refresh state stays as it was.
     */
    override fun onNext(t: DetailSeat?) {
        t?.let {

            //設定資料進資料庫使用
            if (t.seat != null) {
                val helper = CweddingDataBaseHelper.getInstance()
                        .initialAllowMainThread(presenter.context)
                //Build Json
                t.seat?.let {
                    if (it.seat != null) {
                        // seatJson keeps the whole seat list as a JSON string on the record, and
                        // it is set before insertSeatInfo stores that record.
                        it.seatJson = Gson().toJson(t.seat?.seat)
                    }
                }

                // An empty image URL skips the download. Otherwise the download runs off the
                // calling thread and is not awaited, so the database writes below may finish
                // first.
                if (!t.seat!!.seatImageUrl.equals("")) {
                    doAsync {
                        FileModular.downLoadFileToInteral(presenter.context,t.seat!!.seatImageUrl)
                    }
                }

                //DELETE
                helper.seatInfoDao.deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(presenter.context!!)!!)

                //Insert SeatInfo
                helper.seatInfoDao.insertSeatInfo(t.seat!!)

                // Seat details are rebuilt only when the list holds at least one seat.
                if (t.seat!!.seat != null && t.seat!!.seat?.size!! > 0) {

                    //保持一個資料結構: 座位 -> Multi人 (EX: Where , Who)

                    val seatDetailList = ArrayList<SeatDetail>()

                    // Example: seat A with 2 guests and seat B with 1 guest give three rows, each
                    // repeating its seat's name, ID and position next to one guest's data. Seats
                    // with no guests add no rows.
                    for (i in t.seat!!.seat!!.indices) {
                        if (t.seat!!.seat!![i].guests != null && t.seat!!.seat!![i].guests!!.size > 0) {
                            for (j in t.seat!!.seat!![i].guests!!.indices) {
                                val seatDetail = SeatDetail()    //初始化物件
                                //全部放值
                                seatDetail.applicationID = t.seat!!.applicationID
                                seatDetail.seatName = t.seat!!.seat!![i].seatName
                                seatDetail.seatID = t.seat!!.seat!![i].seatID
                                seatDetail.locationHeight = t.seat!!.seat!![i].locationHeight
                                seatDetail.locationWidth = t.seat!!.seat!![i].locationWidth
                                seatDetail.locationX = t.seat!!.seat!![i].locationX
                                seatDetail.locationY = t.seat!!.seat!![i].locationY
                                seatDetail.checkIn = t.seat!!.seat!![i].guests!![j].checkIn
                                seatDetail.inviteID = t.seat!!.seat!![i].guests!![j].inviteID
                                seatDetail.vegetarian = t.seat!!.seat!![i].guests!![j].vegetarian
                                seatDetail.nonvegetarian = t.seat!!.seat!![i].guests!![j].nonvegetarian
                                seatDetail.children = t.seat!!.seat!![i].guests!![j].children
                                seatDetail.name = t.seat!!.seat!![i].guests!![j].name
                                seatDetail.total = t.seat!!.seat!![i].guests!![j].total

                                //add to db list
                                seatDetailList.add(seatDetail)
                            }
                        }
                    }
                    // Old details are deleted only when new rows exist, so a list whose seats have
                    // no guests keeps the earlier stored details even though the seat info was
                    // replaced.
                    if (seatDetailList.size > 0) {
                        helper.seatDetailDao.deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(presenter.context!!)!!)
                        helper.seatDetailDao.insertSeatDetailList(seatDetailList)
                    }
                }

                (mView as InformationSeatSearchView).setRefreshFalse()
                (mView as InformationSeatSearchView).showRecycleView()
            }
        }

    }
    override fun onError(e: Throwable) {
        httpError(mView, presenter.context, e )
    }
}
