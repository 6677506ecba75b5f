/*
 * Holds one album record as a serializable data class: an integer id that defaults to zero,
 * nullable string fields, and a nested Image.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

data class Album (
    var id: Int = 0,
    var applicationID:String? = null,
    var type : String? = null, //型別
    var albumID: String? = null,
    var sort:String? = null,//排序
    var title:String? = null,//名稱
    var video:String? = null,//背景影片
    var coverUrl:String? = null,//封面
    var coverUrlThumb:String? = null,//縮圖封面
    var frameWidth:String? = null,//外框寬
    var frameHeight:String? = null,//外框高
    var Image: Image? = null,//輪播圖
    var ImageJson: String? = null,//輪播圖
) : Serializable {

    companion object {
        /**
         * A compile-time constant, so callers can name the table without an instance.
         */
        const val TABLE_NAME = "Album"
    }
}
