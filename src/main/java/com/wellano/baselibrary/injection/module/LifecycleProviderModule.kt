/*
 * Dagger module that returns the LifecycleProvider given to its constructor, unscoped, so every
 * injection receives that same instance.
 */
package com.wellano.baselibrary.injection.module

import com.trello.rxlifecycle2.LifecycleProvider

import dagger.Module
import dagger.Provides

/**
 *@Description：Dagger2注入LifecycleProviderModule
 */
@Module
class LifecycleProviderModule(private val lifecycleProvider: LifecycleProvider<*>) {

    @Provides
    fun provideLifecycleProvider(): LifecycleProvider<*> {
        return lifecycleProvider
    }

}
