/*
 * Same shape as the bride salutation: an ID that defaults to empty, plus nullable content.
 */
package com.wellano.apilibrary.cwedding.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

class BridegroomSalutation (
        @Expose var salutationID: String? = "",
        @Expose var content : String? = null): Serializable
