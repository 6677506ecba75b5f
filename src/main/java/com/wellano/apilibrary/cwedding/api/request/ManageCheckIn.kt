/*
 * Carries session, application and seat IDs with a list of guests reduced to invite ID and name.
 * Each checkin factory constructs the object with guests null, then assigns a new list with one
 * entry or a copy of each Guests item's fields. fileData and thumbs are body properties, so the
 * generated equals, hashCode, copy and toString leave them out.
 */
package com.wellano.apilibrary.cwedding.api.request

import com.wellano.apilibrary.cwedding.entity.Guests

import java.io.File
import java.util.ArrayList

data class ManageCheckIn(
        var sessionID: String?,
        var applicationID: String?,
        var seatID: String?,
        var guests: ArrayList<Data>?
) {
    var fileData: File? = null
    var thumbs: File? = null

    companion object {
        fun checkin(sessionID: String?, applicationID: String, seatID: String?,
                    inviteID: String, name: String): ManageCheckIn {
            val obj = ManageCheckIn(sessionID, applicationID, seatID, null)
            val data = Data(inviteID, name)
            obj.guests = ArrayList()
            obj.guests!!.add(data)
            return obj
        }

        fun checkin(sessionID: String?, applicationID: String, seatID: String?,
                    guests: ArrayList<Guests>?): ManageCheckIn {
            val obj = ManageCheckIn(sessionID, applicationID, seatID, null)
            obj.guests = ArrayList()
            // A null guests list, or a guest missing inviteID or name, throws
            // NullPointerException.
            for (guest in guests!!) {
                val data = Data(guest.inviteID!!, guest.name!!)
                obj.guests!!.add(data)
            }
            return obj
        }

    }

    data class Data(var inviteID: String, var name: String)
}
