/*
 * Produces SettingMainPresenter objects with four dependencies in place. get() calls the
 * no-argument constructor, then asks each of the four Provider fields for one value and stores it
 * in the new presenter. The lifecycle provider and Context are written by
 * BasePresenter_MembersInjector, while cweddingApiService and realtouchApiService are written by
 * the static setters of SettingMainPresenter_MembersInjector, the same ones its injectMembers
 * uses.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMainPresenter_Factory implements Factory<SettingMainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  /**
   * The providers are only stored here and none is queried until get() runs, so creating the
   * factory does not create any dependency.
   */
  public SettingMainPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  @Override
  public SettingMainPresenter get() {
    SettingMainPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SettingMainPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    SettingMainPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with no caching, so each call returns a distinct factory.
   */
  public static SettingMainPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new SettingMainPresenter_Factory(lifecycleProvider, contextProvider, cweddingApiServiceProvider, realtouchApiServiceProvider);
  }

  public static SettingMainPresenter newInstance() {
    return new SettingMainPresenter();
  }
}
