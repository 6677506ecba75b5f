/*
 * Builds request objects for adding or deleting a scene, each with system "cwedding" and a
 * one-entry data list. Add sends type "0" with an empty sceneID, while delete sends type "2" with
 * the given sceneID.
 */
package com.wellano.apilibrary.cwedding.api.request

import java.io.File
import java.util.ArrayList

data class ManageScene(
    var sessionID: String,
    var applicationID: String,
    var system: String,
    var data: ArrayList<Data>?
) {
    companion object {
        fun addScene(sessionID: String, applicationID: String): ManageScene {
            val request =
                ManageScene(sessionID, applicationID, "cwedding", null)
            // The image fields get empty strings rather than null.
            val data = Data("0", "", "","")
            request.data = ArrayList<Data>().apply { add(data) }
            return request
        }

        fun deleteScene(sessionID: String, applicationID: String, sceneID: String): ManageScene {
            val request =
                ManageScene(sessionID, applicationID, "cwedding", null)
            val data = Data("2", sceneID, "","")
            request.data = ArrayList<Data>().apply { add(data) }
            return request
        }
    }

    /**
     * Body properties, so equality and copy ignore attached files; set them after a factory
     * returns.
     */
    var fileData: File? = null
    var thumbs: File? = null

    data class Data(
        var type: String,
        var sceneID: String,
        var imageData: String?,
        var imageDataThumb: String?
    )
}
