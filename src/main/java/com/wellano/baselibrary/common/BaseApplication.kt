/*
 * Sets up app-wide state when the process starts: onCreate builds the Dagger AppComponent around
 * an AppModule for this application and stores the application as the static context. Both are
 * lateinit, so reading appComponent or context before onCreate has run throws
 * UninitializedPropertyAccessException.
 */
package com.wellano.baselibrary.common

import android.app.Application
import android.content.Context
import com.wellano.baselibrary.injection.component.AppComponent
import com.wellano.baselibrary.injection.component.DaggerAppComponent
import com.wellano.baselibrary.injection.module.AppModule

/**
 *@Description：Application基类，提供AppComponent及全局Context
 */
open class BaseApplication : Application() {

    @get:JvmName("appComponent")
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
        context = this
    }

    fun getAppComponent() = appComponent

    companion object {
        @get:JvmName("context")
        lateinit var context: Context

        fun getContext() = context
    }
}
