/*
 * Holds per-item results of a news request, split into a success list and a fail list, either of
 * which may be null.
 */
package com.wellano.apilibrary.cwedding.api.response

import java.io.Serializable
import java.util.ArrayList

data class ManageNewsResponse(
    var success		: ArrayList<Success>?,
    var fail		    : ArrayList<Fail>?) {

    data class Success(
        var index		: String?,
        var nwsID		: String?,
        var imgUrl	    : String?,
        var imgUrlThumb	: String?,
        var updateTime	: String?,
    ): Serializable

    /**
     * A failed item carries an error string in place of the image URLs and update time.
     */
    data class Fail(
        var index	   : String?,
        var nwsID      : String?,
        var error	   : String?
    ): Serializable

}
