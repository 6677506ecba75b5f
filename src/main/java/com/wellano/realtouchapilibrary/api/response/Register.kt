/*
 * Wraps one non-null session ID, so two instances are equal exactly when their IDs match.
 */
package com.wellano.realtouchapilibrary.api.response

data class Register(
    var sessionID: String
)
