/*
 * Wraps a payload of type T with an integer code and non-null message, and `data` stays nullable
 * even when T itself is non-null.
 */
package com.wellano.realtouchapilibrary.api.response

data class ResultData<T>(
    var code: Int,
    var message: String,
    var data: T?
)
