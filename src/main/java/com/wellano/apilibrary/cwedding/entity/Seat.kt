/*
 * Models one seat with its position, size and guest data, serializable and compared by all
 * constructor properties, including the isSelect flag.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable
import java.util.ArrayList

////////////////////////////////////////////////////////////////////
// Seat
////////////////////////////////////////////////////////////////////

data class Seat(var id: Int, var applicationID: String? = null, var seatName: String? = null
                    , var seatID: String? = null, var locationX: String? = null, var locationY: String? = null
                    , var locationWidth: String? = null, var locationHeight: String? = null, var guestsJson: String? = null
                    , var guests: ArrayList<Guests>? = null, var seatDetails: ArrayList<SeatDetail>? = null
                    , var isSelect: Boolean = false
) : Serializable{
    /**
     * Only id is required, so this no-argument form fixes it at 0 and leaves the rest at their
     * defaults.
     */
    constructor() : this(0)

    companion object {
        const val TABLE_NAME = "SeatTable"
    }
}
