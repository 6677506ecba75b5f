/*
 * Supplies an injectable LoadingService; getAppList emits one true, then completes, whatever its
 * arguments.
 */
package com.wellano.cweddingv3.service.impl

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository
import com.wellano.cweddingv3.service.LoadingService

import io.reactivex.Observable

import javax.inject.Inject

class LoadingServiceImpl @Inject constructor() : LoadingService {
    /**
     * Set by field injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var resopitory :  CWeddingRepository
    override fun getAppList(sessionID:String, applicationID:String, system:String) : Observable<Boolean> {
        return Observable.just(true)
    }
}
