/*
 * Maps one seat record to a Room table keyed by a generated integer id; every other field,
 * including position, size and counts, is a nullable string, and Serializable lets a row be passed
 * whole.
 */
package com.wellano.apilibrary.cwedding.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = SeatDetail.TABLE_NAME)
data class SeatDetail(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var applicationID: String? = null,
    var seatName: String? = null,
    var seatID: String? = null,
    /** X */
    var locationX: String? = null,
    /** Y */
    var locationY: String? = null,
    /** W */
    var locationWidth: String? = null,
    /** H */
    var locationHeight: String? = null,
    var inviteID: String? = null,
    /** 荤 */
    var nonvegetarian: String? = null,
    /** 素 */
    var vegetarian: String? = null,
    /** 儿童 */
    var children: String? = null,
    var name: String? = null,
    var checkIn: String? = null,
    /** 个数 */
    var total: String? = null,
) : Serializable {
    companion object {
        const val TABLE_NAME = "SeatDetail"
    }

    constructor() : this(0)
}
