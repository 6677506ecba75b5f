/*
 * Produces PhotoSticketEditActivityPresenter instances with their dependencies filled in. get
 * creates the presenter, resolves the three providers held since construction, and passes the
 * lifecycle provider and context to the base presenter's injector and the API service to
 * PhotoSticketEditActivityPresenter_MembersInjector. create wraps the constructor, while
 * newInstance yields a presenter with no members injected.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoSticketEditActivityPresenter_Factory implements Factory<PhotoSticketEditActivityPresenter> {
  /**
   * Kept as providers so each get call fetches values afresh instead of capturing them once when
   * the factory is built.
   */
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public PhotoSticketEditActivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public PhotoSticketEditActivityPresenter get() {
    PhotoSticketEditActivityPresenter instance = new PhotoSticketEditActivityPresenter();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // If any provider's get throws, the exception propagates and this call returns no presenter.
    PhotoSticketEditActivityPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static PhotoSticketEditActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context>  contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new PhotoSticketEditActivityPresenter_Factory(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /** Proxies {@link PhotoSticketEditActivityPresenter#PhotoSticketEditActivityPresenter()}. */
  public static PhotoSticketEditActivityPresenter newInstance() {
    return new PhotoSticketEditActivityPresenter();
  }
}
