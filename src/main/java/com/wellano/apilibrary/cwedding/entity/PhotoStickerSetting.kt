/*
 * Room table row for an application's photo sticker switch, with the frame data kept as text in
 * photoStickerFrameJson.
 */
package com.wellano.apilibrary.cwedding.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.ArrayList

@Entity(tableName = PhotoStickerSetting.TABLE_NAME)
data class PhotoStickerSetting(
    @PrimaryKey var id: String = "",
    var applicationID: String?=null,
    var isOn: String?=null,
    var photoStickerFrameJson: String?=null,
    @Ignore
    var frame: ArrayList<PhotoStickerFrame>? = null
) : Serializable{
    companion object {
        const val TABLE_NAME: String = "PhotoStickerSetting"
    }
}
