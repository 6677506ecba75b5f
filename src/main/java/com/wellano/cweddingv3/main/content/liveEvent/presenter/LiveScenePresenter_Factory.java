/*
 * Produces LiveScenePresenter objects with their collaborators wired in. A get() call constructs
 * the presenter with no arguments, then passes it in turn to the base presenter's injector for the
 * lifecycle provider and context and to LiveScenePresenter_MembersInjector for the API service,
 * and returns it only after all three are set.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveScenePresenter_Factory implements Factory<LiveScenePresenter> {
  /**
   * Held, not resolved: this provider is only queried inside get(), once per presenter built.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public LiveScenePresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public LiveScenePresenter get() {
    LiveScenePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    LiveScenePresenter_MembersInjector.injectCweddingApiService(
        instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static LiveScenePresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new LiveScenePresenter_Factory(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /**
   * newInstance performs no injection; a presenter obtained only from it has none of the three
   * dependencies until they are assigned separately.
   */
  public static LiveScenePresenter newInstance() {
    return new LiveScenePresenter();
  }
}
