/*
 * Fills the injectable fields of a MainActivityPresenter that already exists, rather than creating
 * one: injectMembers sets the lifecycle provider and context via BasePresenter_MembersInjector,
 * then assigns the API service field directly. The static injectCweddingApiService lets the
 * matching factory set that one field on an instance it built itself, so both paths leave the same
 * three fields set.
 */
package com.wellano.cweddingv3.main.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector
    implements MembersInjector<MainActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public MainActivityPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new MainActivityPresenter_MembersInjector(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /**
   * Calls get() on all three providers each time and overwrites whatever the fields held, so
   * injecting the same presenter twice replaces the earlier values.
   */
  @Override
  public void injectMembers(MainActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    instance.cweddingApiService = cweddingApiServiceProvider.get();
  }

  /**
   * Assigning the field from this class works only because it is not private in
   * MainActivityPresenter and both classes share a package.
   */
  public static void injectCweddingApiService(
      MainActivityPresenter instance, CweddingApiService cweddingApiService) {
    instance.cweddingApiService = cweddingApiService;
  }
}
