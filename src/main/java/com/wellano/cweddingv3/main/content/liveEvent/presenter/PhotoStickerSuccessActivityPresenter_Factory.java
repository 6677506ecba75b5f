/*
 * Builds ready-to-use PhotoStickerSuccessActivityPresenter instances: get calls the no-argument
 * constructor, then fills the base-presenter members and the API service field from three
 * providers held since construction. create only wraps the constructor, while newInstance skips
 * injection entirely and returns a bare presenter whose fields stay unset.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoStickerSuccessActivityPresenter_Factory implements Factory<PhotoStickerSuccessActivityPresenter> {
  /**
   * Stored unresolved, because get asks each provider again per call, so two get calls may share
   * or differ in their injected values depending on provider scope.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public PhotoStickerSuccessActivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public PhotoStickerSuccessActivityPresenter get() {
    PhotoStickerSuccessActivityPresenter instance = new PhotoStickerSuccessActivityPresenter();
    // Injection happens after construction, so the presenter's constructor cannot rely on these
    // fields being set.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Delegates to the matching members injector's static setter rather than writing the field
    // here.
    PhotoStickerSuccessActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static PhotoStickerSuccessActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new PhotoStickerSuccessActivityPresenter_Factory(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /** Proxies {@link PhotoStickerSuccessActivityPresenter#PhotoStickerSuccessActivityPresenter()}. */
  public static PhotoStickerSuccessActivityPresenter newInstance() {
    return new PhotoStickerSuccessActivityPresenter();
  }
}
