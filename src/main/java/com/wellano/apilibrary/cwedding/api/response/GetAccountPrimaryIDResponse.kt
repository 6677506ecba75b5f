/*
 * Wraps a single non-null, mutable primaryID string.
 */
package com.wellano.apilibrary.cwedding.api.response

data class GetAccountPrimaryIDResponse(var primaryID: String)
