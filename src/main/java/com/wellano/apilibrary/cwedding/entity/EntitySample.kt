/*
 * Serializable sample entity whose id is never null and defaults to an empty string.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

class  EntitySample(var id: String = "", var name: String? = null, var contnet: String? = null) : Serializable {

    companion object {
        const val TABLE_NAME = "NAME"
    }
}
