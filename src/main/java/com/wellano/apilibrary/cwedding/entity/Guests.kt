/*
 * Data class for one invite entry, with name and headcount fields kept as nullable strings.
 * Equality covers every field, isSelect included, so two otherwise equal guests compare unequal
 * when only their selection differs.
 */
package com.wellano.apilibrary.cwedding.entity

import java.io.Serializable

data class Guests(var inviteID: String? = null, var name: String? = null, var nonvegetarian: String? = null, var vegetarian: String? = null,
                  var children: String? = null, var checkIn: String? = null, var total: String? = null, var isSelect: Boolean = false) : Serializable
