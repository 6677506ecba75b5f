/*
 * Holds one scene photo record; as a data class its equality, hashing and copy cover all seven
 * constructor properties.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

data class ScenePhoto(var id: Int = 0, var type: String? = null, var applicationID: String? = null
                 , var sceneID: String? = null, var photo: String? = null, var photoThumb: String? = null
                   , var insertTime: String? = null)
    : Serializable{
    companion object {
        const val TABLE_NAME = "ScenePhoto"
    }
}
