/*
 * Pairs a nullable invitation card string with a nullable, mutable list of Invitation entries.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Invitation
import java.util.ArrayList

data class DetailInvite(var invitationCard: String?,
                        var invitation: ArrayList<Invitation>?)
