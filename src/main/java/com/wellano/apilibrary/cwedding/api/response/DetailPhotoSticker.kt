/*
 * Holds a nullable updatatime string and a nullable list of Photosticker entries.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Photosticker
import java.util.ArrayList

data class DetailPhotoSticker(var updatatime: String?,
                              var photosticker: ArrayList<Photosticker>?)
