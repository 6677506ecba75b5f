/*
 * Holds one nullable string per menu entry; as a plain class, not a data class, its instances
 * compare by identity.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

/**
 * Only basicinfo defaults to an empty string; every other property defaults to null.
 */
class MenuItem (

    var basicinfo: String? = "",
    var addframe: String? = null,
    var buildframe: String? = null,
    var image: String? = null,
    var sticker: String? = null,
    var message: String? = null,
    var invitation: String? = null,
    var photoalbum: String? = null,
    var location:String? = null,
    var hosting:String? = null,
    var process: String? = null,
    var news: String? = null,
    var scene:String? = null

) : Serializable
