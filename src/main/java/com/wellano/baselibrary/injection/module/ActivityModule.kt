package com.wellano.baselibrary.injection.module

import android.app.Activity

import com.wellano.baselibrary.injection.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 *@Description：Dagger2注入ActivityModule
 */
@Module
class ActivityModule(private val activity: Activity) {

    /**
     * 提供Activity
     * @return 上下文
     */
    @ActivityScope
    @Provides
    fun providerActivity() = activity
}
