/*
 * Wraps one non-null session ID, so data class equality compares only that field.
 */
package com.wellano.realtouchapilibrary.api.response

data class ReSendVerify(
    var sessionID: String
)
