/*
 * Serializable record with a required id, optional name and contnet fields, and a no-argument
 * constructor.
 */
package com.wellano.realtouchapilibrary.entity

import java.io.Serializable

class EntitySample(
        var id:String,
        var name:String? = null,
        var contnet:String? = null
): Serializable {
    constructor() : this("")

    companion object {
        const val TABLE_NAME = "NAME"
    }
}
