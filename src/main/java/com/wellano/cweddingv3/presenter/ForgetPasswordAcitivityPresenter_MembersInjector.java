/*
 * Sets the fields of an existing ForgetPasswordAcitivityPresenter: injectMembers hands the
 * lifecycle provider and context to BasePresenter_MembersInjector and assigns the Realtouch API
 * service itself. The static injectRealtouchApiService sets only that field and serves the factory
 * after it builds a presenter, so both paths leave the same three fields in place.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordAcitivityPresenter_MembersInjector
    implements MembersInjector<ForgetPasswordAcitivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public ForgetPasswordAcitivityPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  public static MembersInjector<ForgetPasswordAcitivityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new ForgetPasswordAcitivityPresenter_MembersInjector(
        lifecycleProvider, contextProvider, realtouchApiServiceProvider);
  }

  /**
   * Pulls from all three providers on every call and overwrites current values, so a second
   * injection replaces the first.
   */
  @Override
  public void injectMembers(ForgetPasswordAcitivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    instance.realtouchApiService = realtouchApiServiceProvider.get();
  }

  /**
   * Assigns the field from outside its class, which works only because it is not private and the
   * package is shared.
   */
  public static void injectRealtouchApiService(
      ForgetPasswordAcitivityPresenter instance, RealtouchApiService realtouchApiService) {
    instance.realtouchApiService = realtouchApiService;
  }
}
