/*
 * Serializable pair of a dropoffID, defaulting to empty rather than null, and its content.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

class Dropoff( var dropoffID: String? = "", var content: String? = null): Serializable
