/*
 * Holds a nullable updateTime string and one nullable SeatInfo, not a list.
 */
package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.SeatInfo

data class DetailSeat(var updateTime: String?,
                      var seat: SeatInfo?)
