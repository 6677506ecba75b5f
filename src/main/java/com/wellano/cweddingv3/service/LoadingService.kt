/*
 * Declares one call that maps three string arguments to an Observable<Boolean>.
 */
package com.wellano.cweddingv3.service

import io.reactivex.Observable

interface LoadingService {
    fun getAppList(sessionID: String, applicationID: String, system: String): Observable<Boolean>
}
