/*
 * Holds one news item's titles, content and image URLs as nullable fields; the companion names its
 * table.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

/**
 * Because this is a data class, equality compares every field, id included.
 */
data class News(
        var id: Int = 0,
        var newsID: String? = null,
        var applicationID: String? = null,
        var isDefault: String? = null,
        var type: String? = null,
        var show: String? = null,
        var mainTitle: String? = null,
        var subTitle: String? = null,
        var content: String? = null,
        var imgUrl: String? = null,
        var imgUrlThumb: String? = null,
        var updateTime: String? = null
) : Serializable {
    companion object{
        const val TABLE_NAME = "News"
    }
}
