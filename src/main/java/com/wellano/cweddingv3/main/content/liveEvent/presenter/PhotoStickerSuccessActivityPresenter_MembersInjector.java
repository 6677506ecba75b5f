/*
 * Completes an already constructed PhotoStickerSuccessActivityPresenter by pulling one value from
 * each of three stored providers. The lifecycle provider and context go through the base
 * presenter's static injectors, and the API service is assigned directly. The static
 * injectCweddingApiService performs just that last assignment, and it is the step
 * PhotoStickerSuccessActivityPresenter_Factory.get reuses.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoStickerSuccessActivityPresenter_MembersInjector implements MembersInjector<PhotoStickerSuccessActivityPresenter> {
  /**
   * Providers are kept instead of their values, so every injectMembers call resolves them anew.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public PhotoStickerSuccessActivityPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  public static MembersInjector<PhotoStickerSuccessActivityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new PhotoStickerSuccessActivityPresenter_MembersInjector(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  @Override
  public void injectMembers(PhotoStickerSuccessActivityPresenter instance) {
    // Order runs from base-class members to the subclass field.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Writing the field directly requires it to be accessible from this package.
    instance.cweddingApiService = cweddingApiServiceProvider.get();
  }

  public static void injectCweddingApiService(
      PhotoStickerSuccessActivityPresenter instance, CweddingApiService cweddingApiService) {
    instance.cweddingApiService = cweddingApiService;
  }
}
