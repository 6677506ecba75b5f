/*
 * Hands out PhotoStickerGalleryActivityPresenter objects that already carry a lifecycle provider,
 * a context and an API service. Each get() call makes a new presenter with the no-argument
 * constructor, asks every held provider for one value, and writes them through the base
 * presenter's injector and PhotoStickerGalleryActivityPresenter_MembersInjector.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoStickerGalleryActivityPresenter_Factory
    implements Factory<PhotoStickerGalleryActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public PhotoStickerGalleryActivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public PhotoStickerGalleryActivityPresenter get() {
    // The new object has no dependencies yet, so it is returned only after the three calls below
    // complete.
    PhotoStickerGalleryActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PhotoStickerGalleryActivityPresenter_MembersInjector.injectCweddingApiService(
        instance, cweddingApiServiceProvider.get());
    return instance;
  }

  /**
   * Does nothing beyond calling the constructor with the same three providers.
   */
  public static PhotoStickerGalleryActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new PhotoStickerGalleryActivityPresenter_Factory(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /**
   * Builds a bare presenter; get() adds the dependencies, this method does not.
   */
  public static PhotoStickerGalleryActivityPresenter newInstance() {
    return new PhotoStickerGalleryActivityPresenter();
  }
}
