/*
 * Creates WifiPrintPresenter instances ready for use. get() runs the no-argument constructor and
 * then fills four fields from the stored providers, calling get() once per provider.
 * BasePresenter_MembersInjector sets the lifecycle provider and Context, and
 * WifiPrintPresenter_MembersInjector's static methods set cweddingApiService and
 * realtouchApiService, so changes to how those fields are assigned belong in the injector classes.
 */
package com.wellano.cweddingv3.main.content.setting.ui.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiPrintPresenter_Factory implements Factory<WifiPrintPresenter> {
  /**
   * Each Provider field is final and set only in the constructor, so one factory always draws from
   * the same four sources.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public WifiPrintPresenter_Factory(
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
   * If a provider throws, the exception propagates and the partly injected instance is never
   * returned, since the return comes only after all four assignments.
   */
  @Override
  public WifiPrintPresenter get() {
    WifiPrintPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    WifiPrintPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    WifiPrintPresenter_MembersInjector.injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
    return instance;
  }

  public static WifiPrintPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new WifiPrintPresenter_Factory(lifecycleProvider, contextProvider, cweddingApiServiceProvider, realtouchApiServiceProvider);
  }

  public static WifiPrintPresenter newInstance() {
    return new WifiPrintPresenter();
  }
}
