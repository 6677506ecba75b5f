/*
 * Sets the dependencies on a PhotoEditActivityPresenter that was created without them. The stored
 * providers are each asked for one value per injectMembers call, and the values are written with
 * the base presenter's fields first, then the presenter's own API service field. The static setter
 * for that field is shared with PhotoEditActivityPresenter_Factory, so both construction paths
 * assign it in the same way.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoEditActivityPresenter_MembersInjector
    implements MembersInjector<PhotoEditActivityPresenter> {
  /**
   * Supplies the lifecycle value passed on to BasePresenter_MembersInjector; it is not resolved
   * until injectMembers runs.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public PhotoEditActivityPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  public static MembersInjector<PhotoEditActivityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new PhotoEditActivityPresenter_MembersInjector(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  @Override
  public void injectMembers(PhotoEditActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCweddingApiService(instance, cweddingApiServiceProvider.get());
  }

  public static void injectCweddingApiService(
      PhotoEditActivityPresenter instance, CweddingApiService cweddingApiService) {
    // No validation: a null service from the provider is stored as null.
    instance.cweddingApiService = cweddingApiService;
  }
}
