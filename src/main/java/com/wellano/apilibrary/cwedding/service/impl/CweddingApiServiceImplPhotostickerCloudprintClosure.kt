/*
 * Passes a CloudPrintResponse through as a single-emission Observable, so a chain that expects an
 * Observable per item gets the same value back.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.CloudPrintResponse

class CweddingApiServiceImplPhotostickerCloudprintClosure internal constructor() : io.reactivex.functions.Function<CloudPrintResponse, io.reactivex.Observable<CloudPrintResponse>> {
    override fun apply(t: CloudPrintResponse): io.reactivex.Observable<CloudPrintResponse> = io.reactivex.Observable.just(t)
}
