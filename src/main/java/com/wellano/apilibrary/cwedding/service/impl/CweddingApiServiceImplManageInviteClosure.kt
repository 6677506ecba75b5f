/*
 * Lifts a ManageInviteResponse into Observable.just, producing one emission then completion, with
 * no checks or mapping of the invite result applied here.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.wellano.apilibrary.cwedding.api.response.ManageInviteResponse

class CweddingApiServiceImplManageInviteClosure internal constructor() : io.reactivex.functions.Function<ManageInviteResponse, io.reactivex.Observable<ManageInviteResponse>> {
    override fun apply(t: ManageInviteResponse): io.reactivex.Observable<ManageInviteResponse> = io.reactivex.Observable.just(t)
}
