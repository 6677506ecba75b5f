/*
 * Dagger module that binds the two API service interfaces to their implementation classes for
 * FragmentComponent.
 */
package com.wellano.cweddingv3.injection.module

import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl

import dagger.Module
import dagger.Provides

@Module
class FragmentModule {
    @Provides
    fun providesCweddingApiService(cweddingApiService: CweddingApiServiceImpl): CweddingApiService {
        return cweddingApiService
    }

    @Provides
    fun providesRealtouchApiService(realtouchApiService: RealtouchApiServiceImpl): RealtouchApiService {
        return realtouchApiService
    }
}
