/*
 * Wraps one non-null list of AppInfo results, as a plain class without data-class equality.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.AppInfo

class AppSearch(
    val result: List<AppInfo>
)
