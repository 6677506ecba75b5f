/*
 * Creates PhotoEditActivityPresenter instances with their dependencies in place. get() goes
 * through three steps in order: build the presenter via newInstance, assign the lifecycle provider
 * and context defined on the base presenter, then assign the API service via
 * PhotoEditActivityPresenter_MembersInjector. The factory keeps no presenter, so repeated get()
 * calls never share one.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoEditActivityPresenter_Factory
    implements Factory<PhotoEditActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public PhotoEditActivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public PhotoEditActivityPresenter get() {
    PhotoEditActivityPresenter instance = newInstance();
    // Each provider's get() is evaluated here, once per presenter; if a provider throws, get()
    // fails and the partly built presenter is not returned.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    PhotoEditActivityPresenter_MembersInjector.injectCweddingApiService(
        instance, cweddingApiServiceProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with the same three arguments.
   */
  public static PhotoEditActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new PhotoEditActivityPresenter_Factory(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  public static PhotoEditActivityPresenter newInstance() {
    return new PhotoEditActivityPresenter();
  }
}
