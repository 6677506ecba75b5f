/*
 * Room entity with the same fields as Photosticker except frameID, kept in its own table so its
 * rows are stored apart from Photosticker's.
 */
package com.wellano.apilibrary.cwedding.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The same id rule applies: it defaults to 0 without autoGenerate, so each row needs its own id
 * supplied.
 */
@Entity(tableName = PhotostickerWithoutLogin.TABLE_NAME)
class PhotostickerWithoutLogin(
    @PrimaryKey var id: Int = 0,
    var type: String? = null,
    var applicationID: String? = null,
    var photostickerID: String? = null,
    var dayCode: String? = null,
    var mode: String? = null,
    var play: String? = null,
    var code: String? = null,
    var photoCode: String? = null,
    var photo: String? = null,
    var photoThumb: String? = null,
    var cloudPrint: String? = null,
    var insertTime: String? = null,
)  : Serializable {
    companion object {
        const val TABLE_NAME = "PhotostickerWithoutLogin"
    }
}
