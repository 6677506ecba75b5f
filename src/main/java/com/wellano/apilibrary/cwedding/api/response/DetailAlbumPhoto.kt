/*
 * Pairs an update stamp with one AlbumPhoto; both are nullable, and there is no data-class
 * equality.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.AlbumPhoto

class DetailAlbumPhoto(var updateTime: String?, var album: AlbumPhoto?)
