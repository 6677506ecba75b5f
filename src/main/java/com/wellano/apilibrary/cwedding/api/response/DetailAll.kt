/*
 * Bundles detail sections into one mutable record. It holds an update stamp and single objects for
 * information, seating, invite totals, invite, camara and photo sticker settings. It also holds
 * lists of news, albums, album photos, messages, photo stickers and scenes.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Album
import com.wellano.apilibrary.cwedding.entity.AlbumPhoto
import com.wellano.apilibrary.cwedding.entity.Camera
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.InviteTotal
import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.apilibrary.cwedding.entity.News
import com.wellano.apilibrary.cwedding.entity.PhotoStickerSetting
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import com.wellano.apilibrary.cwedding.entity.SeatInfo

/**
 * Every field is nullable except photostickersetting, so building this needs a non-null
 * PhotoStickerSetting. The lists are typed as ArrayList rather than List, so callers can edit them
 * in place.
 */
data class DetailAll(
    var updateTime: String?,
    var information: Information?,
    var news: ArrayList<News>?,
    var album: ArrayList<Album>?,
    var albumPhoto: ArrayList<AlbumPhoto>?,
    var seat: SeatInfo?,
    var message: ArrayList<Message>?,
    var inviteTotal: InviteTotal?,
    var invite: Invite?,
    var camara: Camera?,
    var photostickersetting: PhotoStickerSetting,
    var photosticker: ArrayList<Photosticker>?,
    var scene: ArrayList<ScenePhoto>?
)
