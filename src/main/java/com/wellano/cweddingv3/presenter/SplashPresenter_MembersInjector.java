/*
 * Sets the dependencies of a SplashPresenter that already exists. The lifecycle provider and the
 * context go through BasePresenter_MembersInjector's static setters. The RealtouchApiService is
 * written straight into the presenter's own field. Each Provider is read once per injectMembers
 * call, so whether presenters share objects depends on the Providers handed to create.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public SplashPresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new SplashPresenter_MembersInjector(lifecycleProvider, contextProvider, realtouchApiServiceProvider);
  }

  /**
   * Base-class fields are filled before the subclass field. Each value comes from a get() on its
   * Provider at call time, not when this injector was built.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
  }

  /**
   * Static so that code building the presenter itself can set the field without holding Providers.
   * It assigns whatever it is given, with no check.
   */
  public static void injectRealtouchApiService(SplashPresenter instance,
      RealtouchApiService realtouchApiService) {
    instance.realtouchApiService = realtouchApiService;
  }
}
