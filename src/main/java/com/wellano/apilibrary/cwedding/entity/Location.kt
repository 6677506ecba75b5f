/*
 * Holds a position and a size as four nullable strings, Serializable and with data-class equality.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

data class Location(

    var locationX: String? = null,
    var locationY: String? = null,
    var locationWidth:String?= null,
    var locationHeight:String?=null

) : Serializable
