/*
 * Models one invitation as a data class of mutable fields, an Int id plus nullable strings, so
 * equality, hashing, copy and toString all come from these constructor properties. It implements
 * Serializable, so instances can pass through Java serialization.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; tmpGift starts as an empty
 * string while the other string fields start null.
 */
data class Invitation(
        var id: Int = 0,
        var applicationID: String? = null,
var type: String? = null,
var inviteID: String? = null,
        var checked: String? = null,
        var agree: String? = null,
        var agreeOther: String? = null,
        var nonvegetarian: String? = null,
        var vegetarian: String? = null,
        var children: String? = null,
        var note: String? = null,
        var name: String? = null,
        var tel: String? = null,
        var inviteCard: String? = null,
        var address: String? = null,
        var email: String? = null,
        var relation: String? = null,
        var relationName: String? = null,
        var together: String? = null,
        var gift: String? = null,
        var giftReceive: String? = null,
        var salutation: String? = null,
        var salutationID: String? = null,
        var pickup: String? = null,
        var pickupID: String? = null,
        var dropoff: String? = null,
        var dropoffID: String? = null,
        var stay: String? = null,
        var stayID: String? = null,
        var checkIn: String? = null,
        var tmpGift: String? = ""

) : Serializable {

companion object {
    /**
     * Being const, the value is inlined at compile time and can be used in annotation arguments.
     */
    const val TABLE_NAME = "Invitation"
}
}
