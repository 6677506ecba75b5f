/*
 * Builds ready-to-use MainActivityPresenter objects: get() makes a bare instance with the
 * no-argument constructor, then sets the lifecycle provider and context through
 * BasePresenter_MembersInjector and the API service through MainActivityPresenter_MembersInjector.
 * The three Provider fields are kept unresolved, so no dependency is fetched until get() runs, and
 * every get() call asks each provider again.
 */
package com.wellano.cweddingv3.main.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  /**
   * The wildcard type accepts a LifecycleProvider of any event type.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public MainActivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  /**
   * Base-class fields are set before the subclass field. A null provider passed to the constructor
   * fails here with a NullPointerException, not when the factory is built.
   */
  @Override
  public MainActivityPresenter get() {
    MainActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MainActivityPresenter_MembersInjector.injectCweddingApiService(
        instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static MainActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new MainActivityPresenter_Factory(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /**
   * The returned presenter has its lifecycle provider, context and API service unset until
   * something injects them.
   */
  public static MainActivityPresenter newInstance() {
    return new MainActivityPresenter();
  }
}
