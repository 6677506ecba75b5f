/*
 * Serializable entity of four exposed strings: cnt defaults to an empty string and the rest to
 * null.
 */
package com.wellano.apilibrary.cwedding.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

class Bgremover (
        @Expose var cnt: String? = "",
        @Expose var key : String? = null,
        @Expose var src: String?= null,
        @Expose var use: String?= null ): Serializable
