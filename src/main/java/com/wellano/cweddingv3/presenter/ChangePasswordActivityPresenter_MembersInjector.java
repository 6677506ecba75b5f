/*
 * Sets the injectable fields of an existing ChangePasswordActivityPresenter: injectMembers
 * delegates the lifecycle provider and context to BasePresenter_MembersInjector, then assigns the
 * Realtouch API service itself. The static injectRealtouchApiService is the single-field entry the
 * factory uses after constructing a presenter, so either route yields the same three fields.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivityPresenter_MembersInjector
    implements MembersInjector<ChangePasswordActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public ChangePasswordActivityPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  public static MembersInjector<ChangePasswordActivityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new ChangePasswordActivityPresenter_MembersInjector(
        lifecycleProvider, contextProvider, realtouchApiServiceProvider);
  }

  /**
   * Each invocation pulls from all three providers and overwrites the current field values, so
   * repeated injection of one presenter replaces what it held.
   */
  @Override
  public void injectMembers(ChangePasswordActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    instance.realtouchApiService = realtouchApiServiceProvider.get();
  }

  /**
   * Writes the field directly, which requires it to be non-private and in the same package as this
   * class.
   */
  public static void injectRealtouchApiService(
      ChangePasswordActivityPresenter instance, RealtouchApiService realtouchApiService) {
    instance.realtouchApiService = realtouchApiService;
  }
}
