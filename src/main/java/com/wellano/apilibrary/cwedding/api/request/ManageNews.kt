/*
 * Builds request payloads that add, edit or delete news items. Each one carries a session ID and a
 * list of Data entries, and each entry's type code picks the action. Each companion factory first
 * builds a ManageNews with null data, then sets a one-item list holding a single Data entry.
 */
package com.wellano.apilibrary.cwedding.api.request

import java.io.File

data class ManageNews (
        var sessionID : String?,
        var data : ArrayList<Data>?) {

    data class Data (

            var applicationID : String,
            // "0" = add, "1" = edit, "2" = delete
            var type : String,
            var newsID : String?,
            var show : String?,
            var mainTitle : String?,
            var subTitle : String?,
            var content : String?,
            var imgUrl : String?,
            var imageData : String?,
            var imageDataThumb : String?
    )

    /**
     * Declared in the class body rather than the constructor, so the data-class equals, hashCode,
     * toString and copy ignore it and it starts as null.
     */
    var fileData : File? = null
    var thumbs : File? = null

    companion object {
        fun addNews(sessionID: String?, applicationID: String, show:String?, mainTitle:String?, subTitle:String?, content: String?) : ManageNews {
            val result = ManageNews(sessionID, null)
            // New items get an empty newsID and null image fields.
            val data = Data(applicationID, "0", "", show, mainTitle, subTitle, content, null,null,null)
            result.data = arrayListOf(data)
            return result
        }

        fun deleteNews(sessionID: String, applicationID: String, NewsID: String) : ManageNews {
            val result = ManageNews(sessionID, null)
            // Delete sends only the ID and type; every other field is an empty string, not null.
            val data = Data(applicationID, "2", NewsID, "", "", "", "", "", "", "")
            result.data = arrayListOf(data)
            return result
        }

        fun editNews(sessionID: String, applicationID : String, newsID: String, show:String?, mainTitle:String?, subTitle:String?, content:String?) : ManageNews {
            val result = ManageNews(sessionID, null)
            // Edit leaves the three image fields null.
            val data = Data(applicationID, "1", newsID, show, mainTitle, subTitle,content,null,null, null)
            result.data = arrayListOf(data)
            return result
        }
    }

}
