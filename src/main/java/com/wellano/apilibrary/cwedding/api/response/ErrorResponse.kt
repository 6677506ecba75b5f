/*
 * Error details where status is non-null, while message, error and code may be null.
 */
package com.wellano.apilibrary.cwedding.api.response

data class ErrorResponse(var status: String, var message: String?, var error: String?, var code: String?)
