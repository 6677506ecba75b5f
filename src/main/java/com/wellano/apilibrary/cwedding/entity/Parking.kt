/*
 * Holds a parking location's name, address and coordinates, with coordinates kept as strings.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

data class Parking(
        var name: String? = null,
        var address: String? = null,
        var latitude: String? = null,
        var longitude: String? = null
) : Serializable
