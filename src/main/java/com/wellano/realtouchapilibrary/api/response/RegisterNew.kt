/*
 * Holds a nullable status, message and URL, and each must be passed explicitly.
 */
package com.wellano.realtouchapilibrary.api.response

data class RegisterNew (
    var status: String?,
    var message: String?,
    var url: String?
)
