/*
 * Drives the seat screen: it fetches the seat plan, stores it locally, sends check-in and
 * table-change requests, and draws the seat map inside a PhotoView. Network calls share one
 * pattern: if there is no network the view's refresh is stopped, otherwise the request runs and
 * its result goes to a matching pair of closure objects. saveSeatInfo writes one SeatInfo row and
 * one SeatDetail row per guest. setSeatMap must run before showSeatAera, createSeatArea or
 * drawMapin, because it stores the image URL, seat list and PhotoView they all read. The seat
 * bitmaps and the isDrawing, isMaping and isSeatAreaShowing flags are shared between the tap
 * handler, the area toggle and the drawing helpers.
 */
package com.wellano.cweddingv3.main.content.information.presenter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.request.ManageChangeTable
import com.wellano.apilibrary.cwedding.api.request.ManageCheckIn
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.apilibrary.cwedding.entity.SeatDetail
import com.wellano.apilibrary.cwedding.entity.SeatInfo
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.main.content.information.view.InformationSeatView

import java.util.ArrayList

import javax.inject.Inject

import org.jetbrains.anko.doAsync

import pro.wellano.modular.RobertChou.Bitmap.BitmapModular
import pro.wellano.modular.RobertChou.File.FileModular

import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

/**
 * Built by injection; cweddingApiService is field-injected, so it is usable only after injection
 * has run.
 */
class InformationSeatPresenter @Inject
constructor() : BasePresenter<InformationSeatView>() {
    @Inject
    lateinit var cweddingApiService: CweddingApiService

    // Flipped by showSeatAera; the tap handler and drawMapin read it to pick the area bitmap or
    // the plain image as the base to show or copy.
    var isSeatAreaShowing: Boolean = false
    // Seat image with every seat rectangle painted on it; built once by createSeatArea on the
    // first switch to area mode, then reused.
    var seatAreaMap: Bitmap? = null
    var seatAreaMapDrawable: BitmapDrawable? = null
    // Re-entry guard shared by drawSeatArea and drawMapin; a call made while it is true returns
    // without drawing.
    var isDrawing: Boolean = false
    // True while a location marker is shown, so the next tap that hits no seat restores the
    // unmarked image and clears it.
    var isMaping: Boolean = false
    // Drawable of the unmarked seat image, restored on a miss while area mode is off.
    var seatMapOrginal: BitmapDrawable? = null
    // Bitmap currently drawn on; reloaded or copied each time a marker is drawn or area mode is
    // turned off.
    var seatMap: Bitmap? = null
    var seatSeatDatas: ArrayList<Seat>? = null
    var photoViewAttacher: PhotoViewAttacher? = null
    // Key used to reload the seat image from internal storage; an empty value means setSeatMap has
    // not run yet.
    var seatImageUrl = ""
    var photoview: PhotoView? = null

    // Asks for the seat details of the current application and session, with the five remaining
    // filters left null.
    fun getSeatList() {
        if (!checkNetWork(true)) {
            mView.setRefreshFalse()
        } else {
            cweddingApiService.getDetailSeat(CweddingSharePreference.getCurrentApplicationID(context)!!,
                    CweddingSharePreference.getSessionID(context),
                    null,
                    null,
                    null,
                    null,
                    null)
                    .execute(InformationSeatPresenterGetSeatListClosure(this, mView, InformationSeatPresenterGetSeatListClosure2), lifecycleProvider)
        }
    }

    // A null seat is ignored and the view is not refreshed. Database writes run on the calling
    // thread; only the image download is moved to the background.
    fun saveSeatInfo(seat: SeatInfo?) {
        if (seat != null) {
            val database = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)

            if (seat.seat != null) {
                // The seat list is also kept as JSON inside the SeatInfo row.
                seat.seatJson = Gson().toJson(seat.seat)
            }
            // The download runs in parallel with the writes below, so the image file may still be
            // missing when this method returns.
            if (seat.seatImageUrl != "") {
                doAsync {
                    FileModular.downLoadFileToInteral(context, seat!!.seatImageUrl)
                }
            }

            // Rows for the current application are deleted before the insert, so repeated saves
            // replace the stored SeatInfo instead of adding to it.
            database.seatInfoDao.deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
            database.seatInfoDao.insertSeatInfo(seat)

            val seatList = seat.seat
            if (seatList != null && seatList.size > 0) {
                // Flattens seats into one SeatDetail per guest, copying the seat's name, ID and
                // location onto each. Example: seats A with 3 guests and B with none give 3 rows,
                // all carrying A's ID and geometry; B gives no row.
                val seatDetailList = ArrayList<SeatDetail>()
                // With the inclusive range, size minus one makes i run from 0 to the last index.
                val size_seat = seatList.size - 1
                for (i in 0..size_seat) {
                    val guestList = seatList[i].guests
                    if (guestList != null && guestList.size > 0) {
                        val size_guest = guestList.size - 1
                        for (j in 0..size_guest) {
                            val seatDetail = SeatDetail()

                            seatDetail.applicationID = seat.applicationID
                            seatDetail.seatName = seatList[i].seatName
                            seatDetail.seatID = seatList[i].seatID
                            seatDetail.locationHeight = seatList[i].locationHeight
                            seatDetail.locationWidth = seatList[i].locationWidth
                            seatDetail.locationX = seatList[i].locationX
                            seatDetail.locationY = seatList[i].locationY
                            seatDetail.checkIn = guestList[j].checkIn
                            seatDetail.inviteID = guestList[j].inviteID
                            seatDetail.vegetarian = guestList[j].vegetarian
                            seatDetail.nonvegetarian = guestList[j].nonvegetarian
                            seatDetail.children = guestList[j].children
                            seatDetail.name = guestList[j].name
                            seatDetail.total = guestList[j].total

                            seatDetailList.add(seatDetail)
                        }
                    }
                }

                // Detail rows are replaced only when at least one guest was found; if no seat has
                // guests, the stored details stay as they were.
                if (seatDetailList.size > 0) {
                    database.seatDetailDao.deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(context!!)!!)
                    database.seatDetailDao.insertSeatDetailList(seatDetailList)
                }
            }

            // Both the refresh and the stop of the refresh indicator happen only when a seat was
            // given.
            mView.showReFresh()
            mView.setRefreshFalse()
        }
    }

    //  checkins
    fun checkins(seatID: String, guests: ArrayList<Guests>) {
        // Sends one check-in request for all given guests at the seat; the response goes to the
        // checkins closure pair.
        if (!checkNetWork(true)) {
            mView.setRefreshFalse()
        } else {
            cweddingApiService.manageCheckIn(ManageCheckIn.checkin(  CweddingSharePreference.getSessionID(context),
                    CweddingSharePreference.getCurrentApplicationID(context)!!,
                    seatID,
                    guests))
                    .execute(InformationSeatPresenterCheckinsClosure(this, mView, InformationSeatPresenterCheckinsClosure2), lifecycleProvider)}
    }

    //  checkin
    fun checkin(seatID: String, guests: Guests) {
        // Single-guest check-in; inviteID and name are forced non-null, so a guest without either
        // throws before the request is built.
        if (!checkNetWork(true)) {
            mView.setRefreshFalse()
        } else {
            cweddingApiService.manageCheckIn(ManageCheckIn.checkin( CweddingSharePreference.getSessionID(context),
                    CweddingSharePreference.getCurrentApplicationID(context)!!,
                    seatID,
                    guests.inviteID!!,guests.name!!))
                    .execute(InformationSeatPresenterCheckinClosure(this, mView, InformationSeatPresenterCheckinClosure2), lifecycleProvider)
        }
    }

    //  changeTable
    fun changeTable(srcID: String, destID: String, guests: ArrayList<Guests>) {
        // Asks the server to move the listed guests from table srcID to table destID.
        if (!checkNetWork(true)) {
            mView.setRefreshFalse()
        } else {
            cweddingApiService.manageChangeTable(ManageChangeTable.changetable(CweddingSharePreference.getSessionID(context),
                    CweddingSharePreference.getCurrentApplicationID(context)!!,
                    srcID,
                    destID,
                    guests))
                    .execute(InformationSeatPresenterChangeTableClosure(this, mView, InformationSeatPresenterChangeTableClosure2), lifecycleProvider)
        }
    }

    //  set seat map
    fun setSeatMap(seatImageUrl: String, seatSeatDatas: ArrayList<Seat>, photoview: PhotoView) {
        // These three values are kept for createSeatArea, showSeatAera and drawMapin, which depend
        // on this method having run.
        this.seatSeatDatas = seatSeatDatas
        this.photoview = photoview
        this.seatImageUrl = seatImageUrl
        // May yield null; the tap handler checks for that before measuring.
        seatMap = BitmapModular.getbitmapfromInteralBycopy(context, seatImageUrl)
        seatMapOrginal = BitmapDrawable(context.resources, seatMap)

        photoview.setImageBitmap(seatMap)
        photoview.scaleType = ImageView.ScaleType.CENTER_INSIDE

        photoViewAttacher = PhotoViewAttacher(photoview)

        // The listener receives x and y as fractions of the image, so they are scaled to bitmap
        // pixels, the same space as the seat location fields. Example: a tap at x 0.5 on a
        // 1200-pixel-wide map gives 600.
        photoViewAttacher!!.setOnPhotoTapListener { view, x, y ->
            if (seatMap == null) return@setOnPhotoTapListener
            val size_x = x * seatMap!!.width
            val size_y = y * seatMap!!.height

            // Index of the first seat whose rectangle contains the point, or -1 when no seat does.
            val position = MapTool().seatInRectF(seatSeatDatas, size_x, size_y)

            // A hit draws the marker on that seat and passes the seat to the view.
            if (position != -1) {
                drawMapin(photoview, MapTool().seatToRectF(seatSeatDatas[position]))
                mView.showClickedSeat(seatSeatDatas[position])

            } else {
                // A miss after a marker was drawn puts back the unmarked image for the current
                // mode.
                if (isMaping) {
                    if (isSeatAreaShowing) {
                        photoview.setImageDrawable(seatAreaMapDrawable)
                    } else {
                        photoview.setImageDrawable(seatMapOrginal)
                    }
                    isMaping = false
                }
            }
        }
    }

    //  change to seat area
    fun showSeatAera(iv_seat_main_select: ImageView) {
        // Toggles the mode; the area bitmap and its drawable are built only on the first switch
        // into area mode.
        isSeatAreaShowing = !isSeatAreaShowing
        if (seatAreaMap == null && isSeatAreaShowing) {
            createSeatArea()

            seatAreaMapDrawable = BitmapDrawable(context.resources, seatAreaMap)
        }

        if (isSeatAreaShowing) {
            // photoview is forced non-null here, so this fails if setSeatMap has not run.
            photoview!!.setImageDrawable(seatAreaMapDrawable)
            iv_seat_main_select.setImageResource(R.mipmap.selectboxcheck_1_g)
        } else {
            // Turning area mode off reloads the plain image from storage, which also drops any
            // marker drawn on seatMap.
            seatMap = BitmapModular.getbitmapfromInteralBycopy(context, seatImageUrl)
            iv_seat_main_select.setImageResource(R.mipmap.selectbox)
            seatMapOrginal = BitmapDrawable(context.resources, seatMap)
            photoview!!.setImageDrawable(seatMapOrginal)
        }
    }

    //  map tool
    inner class MapTool {
        inner class MapData {
            var x: Float = 0.toFloat()
            var y: Float = 0.toFloat()
            var x_right: Float = 0.toFloat()
            var y_bottom: Float = 0.toFloat()
        }

        /**
         * Missing or empty fields default to a zero offset or zero size; a non-numeric string
         * makes toFloat throw. Example: locationX "100" and locationWidth "50" give x 100 and
         * x_right 150; an empty width gives x_right 100, a zero-width rectangle.
         */
        fun transferSeat(datas: ArrayList<Seat>): ArrayList<MapData> {
            if (datas.size > 0) {
                val mapDatas = ArrayList<MapData>()
                for (i in 0 until datas.size) {
                    val mapData = MapData()
                    if (datas[i].locationX != null && datas[i].locationX != "") {
                        mapData.x = datas[i].locationX!!.toFloat()
                    } else {
                        mapData.x = 0f
                    }
                    if (datas[i].locationY != null && datas[i].locationY != "") {
                        mapData.y = datas[i].locationY!!.toFloat()
                    } else {
                        mapData.y = 0f
                    }

                    if (datas[i].locationWidth != null && datas[i].locationWidth != "") {
                        mapData.x_right = mapData.x + datas[i].locationWidth!!.toFloat()
                    } else {
                        mapData.x_right = mapData.x
                    }

                    if (datas[i].locationHeight != null && datas[i].locationHeight != "") {
                        mapData.y_bottom = mapData.y + datas[i].locationHeight!!.toFloat()
                    } else {
                        mapData.y_bottom = mapData.y
                    }

                    mapDatas.add(mapData)
                }
                return mapDatas

            } else {
                return ArrayList()
            }
        }

        /**
         * Same conversion as transferSeat for a single seat, returned as a RectF for drawing.
         */
        fun seatToRectF(data: Seat): RectF {
            val mapData = MapData()
            if (data.locationX != null && data.locationX != "") {
                mapData.x = data.locationX!!.toFloat()
            } else {
                mapData.x = 0f
            }
            if (data.locationY != null && data.locationY != "") {
                mapData.y = data.locationY!!.toFloat()
            } else {
                mapData.y = 0f
            }

            if (data.locationWidth != null && data.locationWidth != "") {
                mapData.x_right = mapData.x + data.locationWidth!!.toFloat()
            } else {
                mapData.x_right = mapData.x
            }

            if (data.locationHeight != null && data.locationHeight != "") {
                mapData.y_bottom = mapData.y + data.locationHeight!!.toFloat()
            } else {
                mapData.y_bottom = mapData.y
            }

            return coordinatestoRectF(mapData.x, mapData.y, mapData.x_right, mapData.y_bottom)
        }

        fun seatInRectF(datas: ArrayList<Seat>, clickX: Float, clickY: Float): Int {
            val rectfs = transferSeat(datas)
            return returnIndex(rectfs, clickX, clickY)
        }

        /**
         * Linear scan that returns at the first match, so where seat rectangles overlap the lower
         * index wins; an empty list gives -1.
         */
        private fun returnIndex(datas: ArrayList<MapData>, x: Float, y: Float): Int {
            if (datas.size > 0) {
                for (i in 0 until datas.size) {
                    val data = datas[i]
                    val isIn = isInRectf(coordinatestoRectF(data.x, data.y, data.x_right, data.y_bottom), x, y)
                    if (isIn) {
                        return i
                    }
                }
                return -1
            } else {
                return -1
            }
        }

        private fun isInRectf(rectf: RectF, x: Float, y: Float): Boolean {
            // Edges count as inside, so a tap exactly on a border selects the seat.
            return x >= rectf.left && x <= rectf.right && y >= rectf.top && y <= rectf.bottom
        }

        /**
         * Builds a rectangle from an origin plus width and height instead of from the far corner.
         */
        protected fun XYtoRectF(x: Float, y: Float, width: Float, heigh: Float): RectF {
            val x_right = x + width
            val y_bottom = y + heigh
            return coordinatestoRectF(x, y, x_right, y_bottom)
        }

        /**
         * If constructing the rectangle throws, a zero rectangle at the origin is returned
         * instead.
         */
        private fun coordinatestoRectF(left: Float, top: Float, right: Float, bottom: Float): RectF {
            var rectf = RectF()
            try {
                rectf = RectF(left, top, right, bottom)
            } catch (e: Exception) {
                rectf = RectF(0f, 0f, 0f, 0f)
            }

            return rectf
        }

    }

    //  draw seat area
    fun createSeatArea() {
        seatAreaMap = BitmapModular.getbitmapfromInteralBycopy(context, seatImageUrl) ?: return

        for (seat in seatSeatDatas!!) {
            val rectf = MapTool().seatToRectF(seat)

            drawSeatArea(rectf)
        }
    }

    //  highlight one seat's rectangle on the seat area map
    private fun drawSeatArea(rectf: RectF) {
        // The calls from createSeatArea come one after another and each resets the flag, so every
        // rectangle is drawn unless memory runs out.
        if (isDrawing) {
            return
        }
        isDrawing = true
        try {
            // Drawing straight into seatAreaMap requires it to be mutable: first a
            // semi-transparent white fill, then a 3-pixel outline in the primary color.
            val canvas_head = Canvas(seatAreaMap!!)
            canvas_head.drawBitmap(seatAreaMap!!, 0f, 0f, null)

            val paint_fill = Paint()
            paint_fill.style = Paint.Style.FILL
            paint_fill.color = Color.parseColor("#55ffffff")
            canvas_head.drawRect(rectf.left, rectf.top, rectf.right, rectf.bottom, paint_fill)

            val paint = Paint()
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 3f
            paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
            canvas_head.drawRect(rectf.left, rectf.top, rectf.right, rectf.bottom, paint)
            isDrawing = false
        } catch (e: OutOfMemoryError) {
            // On OutOfMemoryError this rectangle is skipped and the flag is cleared so the next
            // one can still be drawn.
            isDrawing = false
        }

    }

    //  draw the location marker over the tapped seat; on OutOfMemoryError retry at half resolution
    private fun drawMapin(imageView: ImageView, rectf: RectF) {
        // Each call starts from a clean base, either a copy of the area bitmap or a fresh load of
        // the plain image, so only one marker is ever visible.
        if (isDrawing) {
            return
        }
        isDrawing = true
        // Set before drawing so the tap handler knows a marker must be cleared on the next miss.
        isMaping = true
        try {
            if (isSeatAreaShowing) {
                seatMap = seatAreaMap!!.copy(seatAreaMap!!.config, true)
            } else {
                seatMap = BitmapModular.getbitmapfromInteralBycopy(context, seatImageUrl)
            }

            val canvas_head = Canvas(seatMap!!)
            canvas_head.drawBitmap(seatMap!!, 0f, 0f, null)

            // The marker is requested at half the seat width; the decoded size may differ, and the
            // placement uses its real size.
            val img_head = BitmapModular.decodeSampledBitmapFromResource(context.resources, R.mipmap.maphere, (rectf.width() / 2).toInt(), (rectf.width() / 2).toInt())
            // Centers the marker horizontally and puts its bottom edge at the seat's vertical
            // middle. Example: seat 100 to 200 by 50 to 150 with a 50-by-50 marker draws it at
            // left 125, top 50.
            canvas_head.drawBitmap(img_head, rectf.left + (rectf.right - rectf.left) / 2 - img_head.width / 2, rectf.top + (rectf.bottom - rectf.top) / 2 - img_head.height, null)

            imageView.setImageBitmap(seatMap)
            isDrawing = false
        } catch (e: OutOfMemoryError) {
            // Fallback at half resolution: the seat rectangle is halved to match the smaller
            // bitmap. The rectangle was made fresh by seatToRectF, so changing it affects nothing
            // else.
            rectf.left /= 2f
            rectf.right /= 2f
            rectf.top /= 2f
            rectf.bottom /= 2f
            if (isSeatAreaShowing) {
                // Area mode scales the existing area bitmap down by half on each axis.
                seatMap = BitmapModular.zoomBitmap(seatAreaMap, 0.5, 0.5)
            } else {
                val options = BitmapModular.getBitmapOptions(context, seatImageUrl)
                // Plain mode reads the stored image's dimensions and loads it at half of each.
                seatMap = BitmapModular.getbitmapfromInteral(context, seatImageUrl, options.outWidth / 2, options.outHeight / 2)
            }

            val canvas_head = Canvas(seatMap!!)
            canvas_head.drawBitmap(seatMap!!, 0f, 0f, null)

            // The marker is requested at a quarter of the original seat width, which is half the
            // width of the halved rectangle, keeping the same proportion as the normal path.
            val img_head = BitmapModular.decodeSampledBitmapFromResource(context.resources, R.mipmap.maphere, (rectf.width() / 4).toInt(), (rectf.width() / 4).toInt())
            canvas_head.drawBitmap(img_head, rectf.left + (rectf.right - rectf.left) / 2 - img_head.width / 2, rectf.top + (rectf.bottom - rectf.top) / 2 - img_head.height, null)

            imageView.setImageBitmap(seatMap)
            isDrawing = false
        }

    }
}
