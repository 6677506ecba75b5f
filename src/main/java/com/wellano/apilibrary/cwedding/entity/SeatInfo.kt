/*
 * Holds a venue's location details for one application ID as a Room row, with parking and seat
 * lists kept beside their JSON text columns.
 */
package com.wellano.apilibrary.cwedding.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room saves and loads only the JSON text columns; the parking and seat lists are ignored, so
 * after a read they stay null until set.
 */
@Entity(tableName = SeatInfo.TABLE_NAME)
data class SeatInfo(
    @PrimaryKey
    var applicationID: String,
    /** 1.1 附加图片 */
    var seatImageUrl: String? = null,
    /** 1.2 位置名称 */
    var name: String? = null,
    /** 1.3 location */
    var address: String? = null,
    /** 1.4 纬度 */
    var latitude: String? = null,
    /** 1.5 经度 */
    var longitude: String? = null,
    var hasAuthority: String? = null,
    var parkingJson: String? = null,
    @Ignore var parking: ArrayList<Parking>? = null,
    var seatJson: String? = null,
    @Ignore var seat: ArrayList<Seat>? = null,
) : Serializable {
    companion object {
        const val TABLE_NAME = "SeatInfo"
    }

    constructor() : this("")
}
