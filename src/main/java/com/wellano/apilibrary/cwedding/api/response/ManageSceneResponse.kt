/*
 * Holds a scene operation's result as nullable success and fail lists, each entry keyed by an
 * index string.
 */
package com.wellano.apilibrary.cwedding.api.response

import java.io.Serializable

/**
 * Description:
 *
 * ManageSceneResponse
 */
data class ManageSceneResponse(
    var success: ArrayList<Success>?,
    var fail: ArrayList<Fail>?
) {
    /**
     * Every field is a nullable String, including the photo and its thumbnail.
     */
    data class Success(
        var index: String?,
        var mode: String?,
        var applicationID: String?,
        var sceneID: String?,
        var photo: String?,
        var photoThumb: String?
    ) : Serializable

    /**
     * Carries its own fail string alongside the index, scene ID and error.
     */
    data class Fail(
        var fail: String?,
        var index: String?,
        var sceneID: String?,
        var error: String?
    ) : Serializable
}
