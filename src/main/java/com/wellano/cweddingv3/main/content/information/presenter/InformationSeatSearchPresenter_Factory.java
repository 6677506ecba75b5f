/*
 * Produces InformationSeatSearchPresenter objects with their dependencies set. The factory keeps
 * the three providers given to create(). get() builds the presenter through newInstance(), fills
 * the lifecycle provider and context declared on the base presenter, then the CweddingApiService
 * field, and returns the result. All three are field writes after construction, so the presenter's
 * constructor runs before any of them is written.
 */
package com.wellano.cweddingv3.main.content.information.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationSeatSearchPresenter_Factory implements Factory<InformationSeatSearchPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public InformationSeatSearchPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public InformationSeatSearchPresenter get() {
    // A fresh presenter is made on each call, and the providers are asked again each time.
    InformationSeatSearchPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Uses the members injector's static setter, which keeps the field write identical to the path
    // that injects an existing presenter.
    InformationSeatSearchPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static InformationSeatSearchPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new InformationSeatSearchPresenter_Factory(lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  public static InformationSeatSearchPresenter newInstance() {
    return new InformationSeatSearchPresenter();
  }
}
