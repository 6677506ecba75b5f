/*
 * Supplies the dependencies of a PhotoSticketCameraActivityPresenter that was already constructed
 * elsewhere, reading from three providers stored at construction time. injectMembers sets the base
 * presenter members first via BasePresenter_MembersInjector and then the API service field.
 * injectCweddingApiService sets that field alone and is called by
 * PhotoSticketCameraActivityPresenter_Factory.get.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoSticketCameraActivityPresenter_MembersInjector implements MembersInjector<PhotoSticketCameraActivityPresenter> {
  /**
   * Holding providers means injectMembers fetches current values each time it runs, and repeated
   * injection on one presenter overwrites the previous values.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public PhotoSticketCameraActivityPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  public static MembersInjector<PhotoSticketCameraActivityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new PhotoSticketCameraActivityPresenter_MembersInjector(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  @Override
  public void injectMembers(PhotoSticketCameraActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // This path assigns the field inline instead of calling injectCweddingApiService, but both
    // paths end with the same field value.
    instance.cweddingApiService = cweddingApiServiceProvider.get();
  }

  public static void injectCweddingApiService(
      PhotoSticketCameraActivityPresenter instance, CweddingApiService cweddingApiService) {
    instance.cweddingApiService = cweddingApiService;
  }
}
