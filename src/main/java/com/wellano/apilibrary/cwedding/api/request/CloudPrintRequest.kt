/*
 * Mutable holder of string fields for a request, whose model defaults to a description of the
 * running device built from Build.DEVICE, MODEL and PRODUCT.
 */
package com.wellano.apilibrary.cwedding.api.request

import android.os.Build

data class CloudPrintRequest(
        var applicationID :  String,
        var sessionID : String?,
        var photostickerID : String,
        var requestCount : String?,
        var ostype : String?,
        var version : String?,
        var model : String = "Device:${Build.DEVICE}  Model:${Build.MODEL} Product:${Build.PRODUCT}"
) {
}
