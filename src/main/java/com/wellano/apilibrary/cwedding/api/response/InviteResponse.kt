/*
 * Wraps a single non-null Invite, which in turn holds the invitation list.
 */
package com.wellano.apilibrary.cwedding.api.response

data class InviteResponse(
    var invite:Invite
)
