/*
 * Creates PhotoSticketCameraActivityPresenter objects for injection: get constructs one with its
 * no-argument constructor, then sets the lifecycle provider and context through the base
 * presenter's injector and the API service through
 * PhotoSticketCameraActivityPresenter_MembersInjector. The static create just calls the
 * constructor with the three providers, and newInstance returns a presenter with none of those
 * members set.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoSticketCameraActivityPresenter_Factory implements Factory<PhotoSticketCameraActivityPresenter> {
  /**
   * The three providers are resolved on each get call rather than here, so building this factory
   * needs none of the underlying objects to exist yet.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public PhotoSticketCameraActivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public PhotoSticketCameraActivityPresenter get() {
    PhotoSticketCameraActivityPresenter instance = new PhotoSticketCameraActivityPresenter();
    // Members are assigned only after the constructor returns, so they are unavailable inside that
    // constructor.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PhotoSticketCameraActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static PhotoSticketCameraActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new PhotoSticketCameraActivityPresenter_Factory(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /** Proxies {@link PhotoSticketCameraActivityPresenter#PhotoSticketCameraActivityPresenter()}. */
  public static PhotoSticketCameraActivityPresenter newInstance() {
    return new PhotoSticketCameraActivityPresenter();
  }
}
