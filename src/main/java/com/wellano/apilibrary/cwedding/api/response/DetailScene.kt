/*
 * Holds a nullable updatatime string and a nullable list of ScenePhoto entries.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import java.util.ArrayList

data class DetailScene(var updatatime: String?,
                       var scene: ArrayList<ScenePhoto>?)
