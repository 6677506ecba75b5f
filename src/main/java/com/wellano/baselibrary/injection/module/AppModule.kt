package com.wellano.baselibrary.injection.module

import android.content.Context

import com.wellano.baselibrary.common.BaseApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 *@Description：Dagger2注入AppModule
 */
@Module
class AppModule(private val context: BaseApplication) {

    /**
     * 提供Context
     * @return 上下文
     */
    @Provides
    @Singleton
    fun providerContext(): Context = context

}
