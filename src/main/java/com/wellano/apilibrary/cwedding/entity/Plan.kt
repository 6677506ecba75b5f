/*
 * Carries one plan record as mutable, nullable properties usable with Java serialization, plus a
 * constant naming its table.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

/**
 * Every parameter has a default, so it builds with no arguments; budget, cost, date and
 * coordinates stay strings.
 */
class Plan(var id: Int = 0, var planID: String? = null, var applicationID: String? = null, var type: String? = null, var primaryID: String? = null,
           var date: String? = null, var budget: String? = null, var cost: String? = null, var sort: String? = null, var address: String? = null,
           var addressLongitude: String? = null, var addressLatitude: String? = null, var addressImgurl: String? = null, var categoryID: String? = null,
           var name: String? = null, var note: String? = null, var alert: String? = null, var check: String? = null
           , var editTime: String? = null, var localID: Long? = null, var localCategoryID: Long? = null
) : Serializable{
    companion object {
        const val TABLE_NAME = "Plan"
    }
}
