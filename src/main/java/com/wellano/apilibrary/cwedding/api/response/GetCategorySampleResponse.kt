/*
 * Pairs non-null, mutable lists of Category and Plan entries, so neither list may be null.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Category
import com.wellano.apilibrary.cwedding.entity.Plan
import java.util.ArrayList

data class GetCategorySampleResponse(var category: ArrayList<Category>, var plan: ArrayList<Plan>)
