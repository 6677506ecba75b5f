/*
 * Builds request objects for adding, editing and deleting a photo sticker. Each factory in the
 * companion fills in the fixed system "cwedding" and wraps exactly one Data entry in the data
 * list. The entry's type is "0" for add, "1" for edit and "2" for delete. The attachable files and
 * frameID live outside the constructor, so callers set them after a factory returns.
 */
package com.wellano.apilibrary.cwedding.api.request

import java.io.File
import java.util.ArrayList

data class ManagePhotoSticker(
    var sessionID: String?,
    var applicationID: String,
    var system: String?,
    var ostype: String?,
    var version: String?,
    var model: String?,

    var data: ArrayList<Data>?
) {
    companion object {
        /**
         * frameID is written twice: to the request's own property and inside the Data entry.
         * Version and model likewise go to both levels.
         */
        fun addPhotoSticker(sessionID: String?, applicationID: String, frameID: String, mode: String, version: String?, model: String?): ManagePhotoSticker {
            val request = ManagePhotoSticker(sessionID, applicationID, "cwedding", "android", version, model, null)
            request.frameID = frameID
            val data = Data("0", frameID, mode, "", "", "", "", "android", version, model)
            request.data = ArrayList<Data>().apply { add(data) }
            return request
        }

        fun editPhotoSticker(sessionID: String, applicationID: String, mode: String, photostickerID: String, play: String): ManagePhotoSticker {
            // Unlike add, the outer ostype, version and model are empty strings and frameID stays
            // null, yet Data still carries "android".
            val request = ManagePhotoSticker(sessionID, applicationID, "cwedding", "","","",null)
            val data = Data("1", "", mode, photostickerID, "","", play, "android","","")
            request.data = ArrayList<Data>().apply { add(data) }
            return request
        }

        fun deletePhotoSticker(sessionID: String, applicationID: String, photostickerID: String): ManagePhotoSticker {
            val request = ManagePhotoSticker(sessionID, applicationID, "cwedding","","","",null)
            // Mode "2" and play "0" are fixed here, so callers cannot choose them on delete.
            val data = Data("2", "", "2",photostickerID, "","", "0", "android","","")
            request.data = ArrayList<Data>().apply { add(data) }
            return request
        }
    }

    /**
     * Declared in the body, these are left out of the data class's equals, hashCode, toString and
     * copy.
     */
    var frameID: String? = null
    var fileData: File? = null
    var thumbs: File? = null

    /**
     * Factories build this positionally with ten arguments, so reordering these fields silently
     * shifts values.
     */
    data class Data(
        var type: String,
        var frameID: String?,
        var mode: String?,
        var photostickerID: String?,
        var imageData: String?,
        var imageDataThumb: String?,
        var play: String?,
        var ostype: String?,
        var version: String?,
        var model: String?
    )
}
