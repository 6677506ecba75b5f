/*
 * Holds one message record as nullable fields and is Serializable so it can be passed whole. The
 * companion supplies its table name and the string codes that fileType holds.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists for mappers that build
 * objects by reflection.
 */
data class Message(
        var id: Int = 0,
        var messageID: String? = null,
        var mine: String? = null,
        var whisper: String? = null,
        var isDefault: String? = null,
        var applicationID: String? = null,
        var type: String? = null,
        var name: String? = null,
        var content: String? = null,
        var fileType: String? = null,       //附件类型：0:无；1：音频；2：视频；3：图片
        var fileData: String? = null,       //附件数据
        var fileUrl: String? = null,        //附件地址，音频，视频，图片等附件的URL地址
        var imgUrlThumb: String? = null,
        var updateTime: String? = null,
        var insertTime: String? = null,
        var reply: String? = null
) : Serializable {
    companion object{
        const val TABLE_NAME = "message"
        /**
         * These codes are strings, like fileType, so compare them with equals rather than as
         * numbers.
         */
        const val FILETYPE_TEXT = "0"
        const val FILETYPE_AUDIO = "1"
        const val FILETYPE_VIDEO = "2"
        const val FILETYPE_IMAGE = "3"
    }
}
