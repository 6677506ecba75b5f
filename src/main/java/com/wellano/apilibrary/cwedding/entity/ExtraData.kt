/*
 * Serializable key-value row: a keyname and its value, tagged with an extraID and a mode.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

class ExtraData( var id: Int = 0, var extraID: String? = null, var mode: String? = null,
                 var keyname: String? = null, var value: String? = null) : Serializable {

    companion object {
        const val TABLE_NAME= "ExtraData"
        /**
         * String constant whose text equals its own name.
         */
        const val OfficalPlan= "OfficalPlan"

    }
}
