/*
 * Builds a ready MemberProfileActivityPresenter for Dagger. get() makes a bare presenter with its
 * no-argument constructor, then sets the lifecycle source and Context inherited from the base
 * presenter, followed by the Realtouch and Cwedding API services the presenter declares. Each
 * field is written by a static helper of BasePresenter_MembersInjector or
 * MemberProfileActivityPresenter_MembersInjector. This means this path and the members injector
 * assign the same fields in the same order.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberProfileActivityPresenter_Factory implements Factory<MemberProfileActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public MemberProfileActivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public MemberProfileActivityPresenter get() {
    // The object is constructed before any injection because every later step writes into it; none
    // of the injected values reach the constructor.
    MemberProfileActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MemberProfileActivityPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
    // Every provider is asked again on each get() call. Whether two presenters share one service
    // instance depends on how that provider is bound, not on this class.
    MemberProfileActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static MemberProfileActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new MemberProfileActivityPresenter_Factory(lifecycleProvider, contextProvider, realtouchApiServiceProvider, cweddingApiServiceProvider);
  }

  /**
   * Creates the presenter without touching any provider, so none of its four injected fields are
   * set by this method.
   */
  public static MemberProfileActivityPresenter newInstance() {
    return new MemberProfileActivityPresenter();
  }
}
