/*
 * One frame entry in a camera's frame list, converted to and from the camera's frame JSON string.
 */
package com.wellano.apilibrary.cwedding.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

data class CameraFrame(
        @Expose
        var type: String? = null,
        @Expose
        var frameID: String? = null,
        @Expose
        var sort:String? = null,
        @Expose
        var imgUrl:String? =null
):Serializable
