package com.wellano.apilibrary.cwedding.api.response

import com.wellano.apilibrary.cwedding.entity.SeatInfo

/**
 * Description:
 *
 * ManageSeatResponse
 */
data class ManageSeatResponse(
    var updateTime: String?,
    var seat: SeatInfo?
)
