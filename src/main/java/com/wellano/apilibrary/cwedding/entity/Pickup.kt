package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

////////////////////////////////////
// Pickup
//
class Pickup(var pickupID: String? = null, var content: String? = null
) : Serializable{
    // A bare Pickup starts with an empty ID rather than null
    constructor() : this("")
}
