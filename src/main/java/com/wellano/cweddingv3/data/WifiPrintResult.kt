/*
 * Mutable record of four reassignable strings: status, code, descipt, error.
 */
package com.wellano.cweddingv3.data

data class WifiPrintResult (var status: String,
                            var code: String,
                            var descipt: String,
                            var error:String)
