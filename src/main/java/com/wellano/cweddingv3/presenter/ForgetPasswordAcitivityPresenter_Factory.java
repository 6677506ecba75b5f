/*
 * Creates ForgetPasswordAcitivityPresenter instances connected to the Realtouch API: get()
 * constructs a bare presenter, sets the lifecycle provider and context through
 * BasePresenter_MembersInjector, then sets the RealtouchApiService through
 * ForgetPasswordAcitivityPresenter_MembersInjector. Because the fields hold Provider objects,
 * nothing is resolved until get() runs, and each run asks all three providers again.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordAcitivityPresenter_Factory
    implements Factory<ForgetPasswordAcitivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Yields the Realtouch service; this presenter receives no CweddingApiService.
   */
  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public ForgetPasswordAcitivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  /**
   * The base-class fields are set first, then the subclass field; a null provider throws
   * NullPointerException on this call, not in the constructor.
   */
  @Override
  public ForgetPasswordAcitivityPresenter get() {
    ForgetPasswordAcitivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ForgetPasswordAcitivityPresenter_MembersInjector.injectRealtouchApiService(
        instance, realtouchApiServiceProvider.get());
    return instance;
  }

  public static ForgetPasswordAcitivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new ForgetPasswordAcitivityPresenter_Factory(
        lifecycleProvider, contextProvider, realtouchApiServiceProvider);
  }

  /**
   * Returns a presenter with no dependencies set; it is not usable until injected.
   */
  public static ForgetPasswordAcitivityPresenter newInstance() {
    return new ForgetPasswordAcitivityPresenter();
  }
}
