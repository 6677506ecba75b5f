/*
 * Holds one picture record: the first four fields are non-null, while the last four may be null.
 */
package com.wellano.apilibrary.cwedding.api.response

data class GetPictureResponse(
    var photostickerID: String,
    var mode: String,
    var photo: String,
    var photoThumb: String,
    var dayCode: String?,
    var cloudPrint: String?,
    var insertTime: String?,
    var frameID: String?
)
