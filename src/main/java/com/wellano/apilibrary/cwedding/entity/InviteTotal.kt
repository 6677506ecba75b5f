/*
 * Holds one set of invitation tallies, all stored as nullable strings except the integer id; as a
 * Serializable data class it gets value equality and copy from these properties.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

data class InviteTotal(

    var id: Int = 0,
    var applicationID: String? = null,
    var repliedCount: String? = null,
    var request: String? = null,
    var total:String? = null,
    var nonvegetarian: String? = null,
    var vegetarian: String? = null,
    var children: String? = null,
    var checked: String? = null,
    var nonvegetarianCheck: String? = null,
    var vegetarianCheck: String? = null,
    var childrenCheck:String? = null,
    var unchecked: String? = null,
    var awaitReply: String? = null

) : Serializable {
    companion object {
        /**
         * A compile-time constant, readable from the class without creating an instance.
         */
        const val TABLE_NAME = "InviteTotal"
    }
}
