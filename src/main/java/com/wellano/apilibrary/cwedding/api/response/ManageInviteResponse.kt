/*
 * Holds two nullable lists that keep successful and failed entries apart, each entry being
 * Serializable.
 */
package com.wellano.apilibrary.cwedding.api.response

import java.io.Serializable
import java.util.ArrayList

data class ManageInviteResponse(
    var success: ArrayList<Success>?,
    var fail: ArrayList<Fail>?
) {

    data class Success(
        var index: String?,
        var inviteID: String?
    ):Serializable

    /**
     * Carries the same index and inviteID as Success, plus a nullable error.
     */
    data class Fail(
        var index: String?,
        var inviteID: String?,
        var error: String?
    ):Serializable

}
