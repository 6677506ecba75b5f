/*
 * Produces SplashPresenter objects for Dagger. Each get() constructs a presenter, then sets the
 * lifecycle source and Context held by the base presenter, and finally the Realtouch API service.
 * Every step takes one fresh value from the matching stored provider. Field writes go through the
 * static helpers of BasePresenter_MembersInjector and SplashPresenter_MembersInjector.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public SplashPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  @Override
  public SplashPresenter get() {
    // Instantiation precedes injection because each later line assigns a field on this object.
    SplashPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The only presenter-specific dependency; if this provider throws, get() fails after the base
    // fields were already set on an instance that is never returned.
    SplashPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new SplashPresenter_Factory(lifecycleProvider, contextProvider, realtouchApiServiceProvider);
  }

  /**
   * Returns a presenter built without any provider calls; its three dependency fields are not set
   * by this method.
   */
  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
