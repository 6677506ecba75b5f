/*
 * Carries error, session ID and code as nullable strings with no defaults, so all three must be
 * passed.
 */
package com.wellano.realtouchapilibrary.api.response

data class LoginErrorResponse (
    var error: String?,
    var sessionID: String?,
    var code: String?
)
