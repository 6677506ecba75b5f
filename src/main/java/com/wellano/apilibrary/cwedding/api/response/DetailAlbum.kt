/*
 * Pairs a nullable update stamp with a nullable list of Album entries.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Album

data class DetailAlbum(var updateTime: String?, var album: List<Album>?)
