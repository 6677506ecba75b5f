/*
 * Holds per-item results of a message request, split into a success list and a fail list, either
 * of which may be null.
 */
package com.wellano.apilibrary.cwedding.api.response

import java.io.Serializable
import java.util.ArrayList

data class ManageMessageResponse (
    var success		: ArrayList<Success>?,
    var fail		    : ArrayList<Fail>?){

    data class Success(
        var index		: String?,
        var messageID	: String?,
        var fileUrl	    : String?,
        var imgUrlThumb	: String?
    ): Serializable

    /**
     * A failed item carries an error string in place of the file and thumbnail URLs.
     */
    data class Fail(
        var index	   : String?,
        var messageID      : String?,
        var error	   : String?
    ): Serializable

}
