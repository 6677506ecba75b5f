/*
 * Produces RegisterActivityPresenter objects for Dagger. The four providers are kept until get()
 * is called. get() then constructs an empty presenter and fills it in this order: lifecycle
 * source, Context, Realtouch API service, Cwedding API service. The writes go through the static
 * helpers of BasePresenter_MembersInjector and RegisterActivityPresenter_MembersInjector rather
 * than through a MembersInjector instance. The factory therefore needs no injector object of its
 * own.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterActivityPresenter_Factory implements Factory<RegisterActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public RegisterActivityPresenter_Factory(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public RegisterActivityPresenter get() {
    // Built with the no-argument constructor, so the presenter must not rely on any injected field
    // until this method returns it.
    RegisterActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    RegisterActivityPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
    // The last field write; only after it does the instance hold all four dependencies the
    // providers supplied.
    RegisterActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static RegisterActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new RegisterActivityPresenter_Factory(lifecycleProvider, contextProvider, realtouchApiServiceProvider, cweddingApiServiceProvider);
  }

  /**
   * Available without a factory instance; it skips every injection step, so the fields are left
   * for the caller to set.
   */
  public static RegisterActivityPresenter newInstance() {
    return new RegisterActivityPresenter();
  }
}
