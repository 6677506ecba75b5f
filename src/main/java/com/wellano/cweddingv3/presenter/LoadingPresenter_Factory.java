/*
 * Produces LoadingPresenter instances: get() creates a bare presenter, sets the lifecycle provider
 * and context through BasePresenter_MembersInjector, then the Cwedding API service through
 * LoadingPresenter_MembersInjector. Providers are kept unresolved, so each get() call fetches all
 * three dependencies again.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingPresenter_Factory implements Factory<LoadingPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public LoadingPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  /**
   * Base-class fields go in before the API service; a null provider throws NullPointerException
   * here rather than when the factory is created.
   */
  @Override
  public LoadingPresenter get() {
    LoadingPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    LoadingPresenter_MembersInjector.injectCweddingApiService(
        instance, cweddingApiServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so creating the factory fetches no dependency.
   */
  public static LoadingPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new LoadingPresenter_Factory(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /**
   * Returns a presenter whose lifecycle provider, context and API service remain unset until
   * injected.
   */
  public static LoadingPresenter newInstance() {
    return new LoadingPresenter();
  }
}
