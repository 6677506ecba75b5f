/*
 * Completes an existing SettingMainPresenter by assigning its four injected fields. injectMembers
 * queries each stored Provider once, delegating the base-class fields to
 * BasePresenter_MembersInjector and the two API services to this class's static setters.
 * SettingMainPresenter_Factory reuses those static setters after constructing a presenter, so both
 * creation paths assign the same fields in the same order.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMainPresenter_MembersInjector implements MembersInjector<SettingMainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public SettingMainPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  /**
   * Returned as the MembersInjector interface rather than the concrete class, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<SettingMainPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new SettingMainPresenter_MembersInjector(lifecycleProvider, contextProvider, cweddingApiServiceProvider, realtouchApiServiceProvider);
  }

  /**
   * Every call overwrites the four fields with fresh provider results; nothing checks whether they
   * were set before.
   */
  @Override
  public void injectMembers(SettingMainPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check; the field must not be private for this
   * package-level access to compile.
   */
  public static void injectCweddingApiService(SettingMainPresenter instance,
      CweddingApiService cweddingApiService) {
    instance.cweddingApiService = cweddingApiService;
  }

  public static void injectRealtouchApiService(SettingMainPresenter instance,
      RealtouchApiService realtouchApiService) {
    instance.realtouchApiService = realtouchApiService;
  }
}
