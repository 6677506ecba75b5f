/*
 * Holds a nullable updatatime string and a nullable list of PhotoStickerSetting entries, with
 * every property mutable.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.PhotoStickerSetting
import java.util.ArrayList

data class DetailPhotoSticerSetting(var updatatime: String?,
                                    var photoSticerSetting: ArrayList<PhotoStickerSetting>?)
