package com.wellano.baselibrary.injection.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 *@Description：Dagger2注入Scope，限定作用域
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
