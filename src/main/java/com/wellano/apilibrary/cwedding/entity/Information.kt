/*
 * Holds one record's settings as mutable, mostly nullable properties, where only applicationID
 * must be given. Several structured values (menu item, permission, background image, pickup,
 * drop-off, salutation, stay and bgremover lists) sit beside a matching String property ending in
 * Json, so each value can be carried in both forms.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property. With
 * Serializable, Java serialization fails with NotSerializableException if any non-null nested
 * object's type does not itself implement Serializable.
 */
data class Information(
    var applicationID: String,
    var appType: String? = null,
    var code: String? = null,
    var codeImg: String? = null,
    var keyword: String? = null,
    var title: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var address: String? = null,
    var name: String? = null,
    var review: String? = null,
    var menuitem: MenuItem? = null,
    var location: String? = null,
    var imageData: String? = null,
    var imageDataThumb: String? = null,
    var imageDataOri: String? = null,
    var imageDataOriThumb: String? = null,
    var combineBackgroundImage: String? = null,
    var combineBackgroundImageOri: String? = null,
    var menuitemJson: String? = null,
    var permission: MenuItem? = null,
    var permissionJson: String? = null,
    var invitationMsg: String? = null,
    var deadline: String? = null,
    var level: String? = null,
    var useShortCode: String? = null,
    var invitationName: String? = null,
    var uploadlimited: String? = null,
    var backgroundImage: BackgroundImage? = null,
    var backgroundImageJson: String? = null,
    var bgFontColor: String? = null,
    var bgColor: String? = null,
    var backgroundImageUrl: String? = null,
    var backgroundImageOriUrl: String? = null,
    var bridegroomRelation: String? = null,
    var brideRelation: String? = null,
    var pickup: ArrayList<Pickup>? = null,
    var pickupJson: String? = null,
    var dropoff: ArrayList<Dropoff>? = null,
    var fileType: String? = null,
    var dropoffJson: String? = null,
    var bridegroomSalutation: ArrayList<BridegroomSalutation>? = null,
    var bridegroomSalutationJson: String? = null,
    var brideSalutation: ArrayList<BrideSalutation>? = null,
    var brideSalutationJson: String? = null,
    var stay: ArrayList<Stay>? = null,
    var stayJson: String? = null,
    var placeInfoJson: String? = null,
    var logo: String? = null,
    var logoOri: String? = null,
    var bgremover: String? = null,
    var bgremoverArray: ArrayList<Bgremover>? = null,
    var bgremoverJson: String? = null
): Serializable {
    // Gives an instance with an empty applicationID and every other property null, for callers
    // that need a no-argument constructor.
    constructor() : this("")

    companion object {
        // Being const, this value can be used in annotation arguments.
        const val TABLE_NAME = "Information"
    }
}
