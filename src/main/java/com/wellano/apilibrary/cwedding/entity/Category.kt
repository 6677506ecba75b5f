/*
 * Serializable record for one category: its IDs, name, budget, cost, sort and edit time, all kept
 * as nullable strings. Plans are held twice, as plansJson text and as a plan list, and nothing
 * here keeps the two in step.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable
import java.util.ArrayList

class Category(var id: Int = 0, var categoryID: String? = null, var applicationID: String? = null, var type: String? = null, var primaryID: String? = null,
               var name: String? = null, var budget: String? = null, var cost: String? = null, var sort: String? = null,
               var editTime: String? = null, var plansJson: String? = null, var plan: ArrayList<Plan>? = null, var isExtend: Boolean = false, var localID: Long? = null, var check: String = "0"): Serializable{

    companion object {
        /**
         * Table name for Category rows, readable without an instance.
         */
        const val TABLE_NAME = "Category"
    }
}
