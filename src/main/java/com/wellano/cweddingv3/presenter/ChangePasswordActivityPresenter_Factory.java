/*
 * Produces ChangePasswordActivityPresenter instances wired to the Realtouch API service: get()
 * constructs a bare presenter, then sets the lifecycle provider and context through
 * BasePresenter_MembersInjector and the RealtouchApiService through
 * ChangePasswordActivityPresenter_MembersInjector. Dependencies stay behind Provider objects until
 * get() is called, and each call queries every provider again.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordActivityPresenter_Factory
    implements Factory<ChangePasswordActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies a RealtouchApiService, not the CweddingApiService that some sibling presenters
   * receive.
   */
  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public ChangePasswordActivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  /**
   * Order matters only in that base-class fields precede the subclass field; a null provider
   * throws NullPointerException on this call rather than at construction.
   */
  @Override
  public ChangePasswordActivityPresenter get() {
    ChangePasswordActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ChangePasswordActivityPresenter_MembersInjector.injectRealtouchApiService(
        instance, realtouchApiServiceProvider.get());
    return instance;
  }

  public static ChangePasswordActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new ChangePasswordActivityPresenter_Factory(
        lifecycleProvider, contextProvider, realtouchApiServiceProvider);
  }

  /**
   * Leaves every injectable field unset; use get() for a fully wired presenter.
   */
  public static ChangePasswordActivityPresenter newInstance() {
    return new ChangePasswordActivityPresenter();
  }
}
