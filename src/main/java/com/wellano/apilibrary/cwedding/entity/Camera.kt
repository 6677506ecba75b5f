/*
 * Keeps a camera record's frame and emoticon lists alongside JSON string copies of them, so the
 * lists can be stored as text and rebuilt. arrayToJson writes the strings from the lists, and
 * jsonToArray rebuilds the lists from the strings. Each overwrites its targets, so call the one
 * whose source side holds the current data.
 */
package com.wellano.apilibrary.cwedding.entity

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import java.io.Serializable

data class Camera (
        @Expose
        var id: Int = 0,
        @Expose
        var applicationID: String? = null,
        @Expose
        var frameJson: String? = null,
        @Expose
        var frame: ArrayList<CameraFrame>? = null,
        @Expose
        var emoticonJson: String? = null,
        @Expose
        var emoticon: ArrayList<CameraEmoticon>? = null
): Serializable {
    fun arrayToJson() {
        // Reset first so that a null list yields an empty string rather than leaving stale JSON
        // behind.
        emoticonJson = ""
        frameJson = ""
        //對照Entity轉成json
        if (emoticon != null) {
            emoticonJson = Gson().toJson(emoticon)
        }
        if (frame != null) {
            frameJson = Gson().toJson(frame)
        }
    }

    fun jsonToArray() {
        // A null or empty JSON string leaves an empty list here, never null.
        emoticon = ArrayList()
        frame = ArrayList()
        //對照表轉成Entity
        if (!emoticonJson.isNullOrEmpty()) {
            emoticon = Gson().fromJson(emoticonJson, Array<CameraEmoticon>::class.java).toCollection(ArrayList())
        }
        if (!frameJson.isNullOrEmpty()) {
            frame = Gson().fromJson(frameJson, Array<CameraFrame>::class.java).toCollection(ArrayList())
        }
    }

    companion object {
        const val TABLE_NAME = "Camera"
    }
}
