/*
 * Fills the dependencies of a LiveEventMainPresenter that already exists, instead of creating one.
 * injectMembers pulls one value from each of the three providers and writes them in a fixed order:
 * the base presenter's lifecycle provider and context first, then the presenter's own API service
 * field. The static injectCweddingApiService is also called by LiveEventMainPresenter_Factory, so
 * both paths set that field the same way.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEventMainPresenter_MembersInjector
    implements MembersInjector<LiveEventMainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public LiveEventMainPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  public static MembersInjector<LiveEventMainPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new LiveEventMainPresenter_MembersInjector(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  @Override
  public void injectMembers(LiveEventMainPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCweddingApiService(instance, cweddingApiServiceProvider.get());
  }

  public static void injectCweddingApiService(
      LiveEventMainPresenter instance, CweddingApiService cweddingApiService) {
    // Plain field write with no null check; the field must be visible within this package for this
    // assignment to compile, so making it private would break both this class and the factory.
    instance.cweddingApiService = cweddingApiService;
  }
}
