/*
 * Builds an InformationAlbumPresenter and fills its fields from three providers. get() first
 * creates the presenter with its no-argument constructor. It then sets the lifecycle provider and
 * context declared on the base presenter, and then the presenter's own CweddingApiService field.
 * Because the fields are written after construction, the presenter's constructor runs before any
 * of them is set.
 */
package com.wellano.cweddingv3.main.content.information.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationAlbumPresenter_Factory implements Factory<InformationAlbumPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public InformationAlbumPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public InformationAlbumPresenter get() {
    // Each get() makes a new presenter, and the providers are queried again for every instance.
    InformationAlbumPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The field is assigned through the members injector's static method, so the same assignment
    // serves both this factory and injection into an existing presenter.
    InformationAlbumPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static InformationAlbumPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new InformationAlbumPresenter_Factory(lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  public static InformationAlbumPresenter newInstance() {
    return new InformationAlbumPresenter();
  }
}
