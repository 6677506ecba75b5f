/*
 * Activity-scoped Dagger component built on AppComponent: it draws bindings from ActivityModule
 * and LifecycleProviderModule and exposes the activity, a context and a lifecycle provider to
 * components that depend on it.
 */
package com.wellano.baselibrary.injection.component

import android.app.Activity
import android.content.Context

import com.trello.rxlifecycle2.LifecycleProvider
import com.wellano.baselibrary.injection.module.ActivityModule
import com.wellano.baselibrary.injection.module.LifecycleProviderModule
import com.wellano.baselibrary.injection.scope.ActivityScope

import dagger.Component

/**
 *@Description：Dagger2注入ActivityComponent
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ActivityModule::class, LifecycleProviderModule::class])
interface ActivityComponent {

    fun activity(): Activity

    fun context(): Context

    fun lifecycleProvider(): LifecycleProvider<*>
}
