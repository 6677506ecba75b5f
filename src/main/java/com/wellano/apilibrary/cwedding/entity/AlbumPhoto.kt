/*
 * Holds one album photo record in a serializable data class; every field but id is nullable, and
 * id defaults to zero, so no-argument construction works.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

data class AlbumPhoto (
    var id: Int = 0,
    var applicationID:String? = null,
    var type : String? = null, //型別
    var photoID: String? = null,
    var albumID:String? = null,//所屬相簿
    var imageOrder:String? = null,//排序
    var description:String? = null,//描述
    var imgUrl:String? = null,//圖片網址
) : Serializable {

    companion object {
        const val TABLE_NAME = "AlbumPhoto"
    }
}
