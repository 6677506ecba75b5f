/*
 * Pairs a stay identifier with its content text, serializable to pass whole.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

class Stay(
    var stayID: String? = null,
    var content: String? = null
) : Serializable {
    constructor() : this("")
}
