/*
 * Groups an update stamp, a last application ID and two nullable AppInfo lists, mine and friends.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.AppInfo

data class AppList(
    var updateTime: String?,
    var lastApplicationID: String?,
    var mine: List<AppInfo>?,
    var friends: List<AppInfo>?
)
