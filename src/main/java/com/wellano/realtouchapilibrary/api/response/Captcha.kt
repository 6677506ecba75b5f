/*
 * Holds a captcha identifier with its data, both required non-null strings.
 */
package com.wellano.realtouchapilibrary.api.response

data class Captcha(
    var captchaID: String,
    var data: String
)
