/*
 * Carries session, application, source and destination IDs with a list of guests reduced to invite
 * ID and name. Both changetable factories build the object with guests null, then assign a fresh
 * list holding either one entry or a copy of each Guests item. fileData and thumbs are declared
 * outside the constructor, so the generated equals, hashCode, copy and toString ignore them.
 */
package com.wellano.apilibrary.cwedding.api.request

import com.wellano.apilibrary.cwedding.entity.Guests

import java.io.File
import java.util.ArrayList

data class ManageChangeTable(
        var sessionID: String?,
        var applicationID: String?,
        var srcID: String?,
        var destID: String?,
        var guests: ArrayList<Data>?
) {
    var fileData: File? = null
    var thumbs: File? = null

    companion object {
        fun changetable(sessionID: String?, applicationID: String, srcID: String?, destID: String?,
                        inviteID: String, name: String): ManageChangeTable {
            val obj = ManageChangeTable(sessionID, applicationID, srcID, destID, null)
            val data = Data(inviteID, name)
            obj.guests = ArrayList()
            obj.guests!!.add(data)
            return obj
        }

        fun changetable(sessionID: String?, applicationID: String, srcID: String?, destID: String?,
                        guests: ArrayList<Guests>?): ManageChangeTable {
            val obj = ManageChangeTable(sessionID, applicationID, srcID, destID, null)
            obj.guests = ArrayList()
            // A null guests list, or a guest lacking inviteID or name, throws
            // NullPointerException; an empty list gives an empty guests list.
            for (guest in guests!!) {
                val data = Data(guest.inviteID!!, guest.name!!)
                obj.guests!!.add(data)
            }
            return obj
        }
    }

    data class Data(var inviteID: String, var name: String)
}
