/*
 * Holds the result of a photo sticker operation as two nullable lists, one of succeeded entries
 * and one of failed entries, each keyed by an index string.
 */
package com.wellano.apilibrary.cwedding.api.response

import java.io.Serializable

/**
 * Description:
 *
 * ManagePhotoStickerResponse
 */
data class ManagePhotoStickerResponse(
    var success: ArrayList<Success>?,
    var fail: ArrayList<Fail>?
) {
    /**
     * Every field is a nullable String, so times, IDs and flags arrive unparsed.
     */
    data class Success(
        var index: String?,
        var mode: String?,
        var applicationID: String?,
        var photostickerID: String?,
        var photo: String?,
        var photoThumb: String?,
        var dayCode: String?,
        var cloudPrint: String?,
        var insertTime: String?,
        var frameID: String?
    ) : Serializable

    /**
     * Pairs a failed entry's index and sticker ID with its error text.
     */
    data class Fail(
        var index: String?,
        var photostickerID: String?,
        var error: String?
    ) : Serializable
}
