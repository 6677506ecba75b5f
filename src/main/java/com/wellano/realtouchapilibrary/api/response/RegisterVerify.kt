/*
 * Wraps one required non-null session ID string.
 */
package com.wellano.realtouchapilibrary.api.response

data class RegisterVerify(
    var sessionID: String
)
