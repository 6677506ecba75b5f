/*
 * Pairs a nullable update stamp with one nullable Information object.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.Information

data class DetailInformation(var updateTime: String?, var information: Information?)
