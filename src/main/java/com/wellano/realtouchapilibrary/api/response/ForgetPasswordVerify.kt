/*
 * Carries four nullable strings that default to empty, so `ForgetPasswordVerify()` needs no
 * arguments.
 */
package com.wellano.realtouchapilibrary.api.response

data class ForgetPasswordVerify(
    var sessionID: String? = "",
    var status: String? = "",
    var url: String? = "",
    var message: String? = ""
)
