/*
 * Declares presenter callbacks for a seat screen: mode switching, showing a tapped seat, reporting
 * table-change and check-in results, and refresh control.
 */
package com.wellano.cweddingv3.main.content.information.view

import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.baselibrary.presenter.BaseView

interface InformationSeatView:BaseView {
    fun setMode(mode:String)
    fun showClickedSeat(seat:Seat)
    fun changeTableResult()
    fun checkinResult()
    fun setRefreshFalse()
    fun showReFresh()

}
