/*
 * One emoticon entry in a camera's emoticon list, turned to and from JSON by Gson; drawableID is a
 * nullable Int.
 */
package com.wellano.apilibrary.cwedding.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

data class CameraEmoticon(
        @Expose
        var type: String? = null,
        @Expose
        var emoticonID: String? = null,
        @Expose
        var drawableID: Int?=null,
        @Expose
        var sort:String? =null,
        @Expose
        var imgUrl:String? =null
):Serializable
