/*
 * Declares a response class with no properties, so it carries no data.
 */
package com.wellano.apilibrary.cwedding.api.response

class inviteTotalResponse {

}
