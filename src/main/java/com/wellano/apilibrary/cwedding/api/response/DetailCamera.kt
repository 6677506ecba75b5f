/*
 * Pairs a nullable updatatime stamp with a nullable ArrayList of Camera entries.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Camera

data class DetailCamera(var updatatime: String?, var camera: ArrayList<Camera>?)
