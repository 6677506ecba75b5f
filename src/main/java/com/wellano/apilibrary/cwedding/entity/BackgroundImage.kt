/*
 * Serializable holder for a background image name, its font and fill colors and two image URLs,
 * with every field exposed to Gson.
 */
package com.wellano.apilibrary.cwedding.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

class BackgroundImage (
        @Expose var backgroundImage: String? = "",
        @Expose var bgFontColor: String? = null,
        @Expose var bgColor: String? = null,
        @Expose var backgroundImageUrl: String? = null,
        @Expose var backgroundImageOriUrl: String? = null) : Serializable{
    companion object
    {
        const val TABLE_NAME = "NAME"
    }
}
