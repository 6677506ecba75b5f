/*
 * Holds a nullable list of Photosticker entries under the field photo.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Photosticker
import java.util.ArrayList

data class GetPictureMulResponse(
    var photo: ArrayList<Photosticker>?
)
