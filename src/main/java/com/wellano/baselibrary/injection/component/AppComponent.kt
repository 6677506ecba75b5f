package com.wellano.baselibrary.injection.component

import android.content.Context

import com.wellano.baselibrary.injection.module.AppModule

import dagger.Component

import javax.inject.Singleton

/**
 *@Description：Dagger2注入AppComponent
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    //提供上下文
    fun context(): Context
}
