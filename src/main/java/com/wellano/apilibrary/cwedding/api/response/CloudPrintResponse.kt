/*
 * Carries one mutable, non-null request ID string as a data class.
 */
package com.wellano.apilibrary.cwedding.api.response

data class CloudPrintResponse(var requestID: String)
