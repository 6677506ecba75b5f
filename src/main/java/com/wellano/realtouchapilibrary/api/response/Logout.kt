/*
 * Wraps a single nullable status string.
 */
package com.wellano.realtouchapilibrary.api.response

data class Logout(
    var status: String?
)
