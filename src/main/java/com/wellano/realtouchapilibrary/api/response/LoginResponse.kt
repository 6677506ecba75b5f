/*
 * Pairs a nullable session ID with a nullable name, and both must be passed.
 */
package com.wellano.realtouchapilibrary.api.response

data class LoginResponse(
    var sessionID: String?,
    var name: String?
)
