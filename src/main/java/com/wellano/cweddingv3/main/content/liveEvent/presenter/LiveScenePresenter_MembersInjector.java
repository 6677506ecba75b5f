/*
 * Completes an existing LiveScenePresenter by assigning its three dependencies, for objects whose
 * construction happens elsewhere. The constructor or create stores the providers; injectMembers
 * then reads one value from each and writes the base presenter's lifecycle provider and context
 * before the presenter's API service. injectCweddingApiService is static, so
 * LiveScenePresenter_Factory can reuse it without holding an injector.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveScenePresenter_MembersInjector
    implements MembersInjector<LiveScenePresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public LiveScenePresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  /**
   * create returns the injector typed as MembersInjector, so callers depend only on injectMembers
   * and not on this class.
   */
  public static MembersInjector<LiveScenePresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new LiveScenePresenter_MembersInjector(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  @Override
  public void injectMembers(LiveScenePresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCweddingApiService(instance, cweddingApiServiceProvider.get());
  }

  public static void injectCweddingApiService(
      LiveScenePresenter instance, CweddingApiService cweddingApiService) {
    // Direct write into the presenter's field, which must therefore be reachable from this
    // package.
    instance.cweddingApiService = cweddingApiService;
  }
}
