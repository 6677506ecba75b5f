/*
 * Wraps a non-null list of Category entries under the field data.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Category
import java.util.ArrayList

data class GetPlanResponse(
    var data: ArrayList<Category>
)
