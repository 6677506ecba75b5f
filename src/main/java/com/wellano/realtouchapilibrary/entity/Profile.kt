/*
 * Holds a user's profile as emitted by the repository's getProfile; every field is a nullable
 * String, including the checked and modify flags and both image-data fields.
 */
package com.wellano.realtouchapilibrary.entity

data class Profile(
        var name: String?,
        var sex: String?,
        var pic: String?,
        var picThumb: String?,
        var imageData: String?,
        var imageDataThumb: String?,
        var email: String?,
        var emailChecked: String?,
        var emailModify: String?,
        var countryCode: String?,
        var cellphone: String?,
        var countryCodeModify: String?,
        var cellphoneModify: String?,
        var cellphoneChecked: String?,
        var birth: String?,
        var address: String?
)
