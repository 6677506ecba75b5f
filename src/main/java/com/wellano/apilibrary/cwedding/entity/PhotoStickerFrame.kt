/*
 * Holds one sticker frame's settings, mostly as nullable strings, along with a list of Location
 * entries, and is serializable so it can be passed whole.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field defaults to null except isOnSale, which starts as the string "0". Sort order and
 * frame sizes are kept as text, not numbers.
 */
data class PhotoStickerFrame(
    var type: String? = null,
    var frameID: String? = null,
    var mode: String? = null,
    var sort: String? = null,
    var imgUrl: String? = null,
    var imgUrlThumb: String? = null,
    var backgroundUrl: String? = null,
    var backgroundUrlThumb: String? = null,
    var frameWidth: String? = null,
    var frameHeight:String?=null,
    var location: ArrayList<Location>? = null,
    var isOnSale: String? = "0"
): Serializable
