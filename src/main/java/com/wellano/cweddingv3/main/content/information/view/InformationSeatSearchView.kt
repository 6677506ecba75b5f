/*
 * Declares what a presenter can ask of a seat-search screen: redraw its list, end refreshing,
 * switch mode, and open a dialog for moving guests to another table.
 */
package com.wellano.cweddingv3.main.content.information.view

import com.wellano.apilibrary.cwedding.entity.Guests
import com.wellano.apilibrary.cwedding.entity.Seat
import com.wellano.baselibrary.presenter.BaseView

interface InformationSeatSearchView:BaseView {
    fun showRecycleView()
    fun setRefreshFalse()
    fun setMode(mode:String)
    fun showChangeTableDialogFragment(guests: ArrayList<Guests>,seat:Seat,seatTables:ArrayList<Seat>,changeTable:(String, String, ArrayList<Guests>) -> Unit)
}
