/*
 * Builds an InformationMainPresenter and fills it from three providers. create() stores the
 * providers, and each get() constructs a new presenter, sets the base presenter's lifecycle
 * provider and context, then sets its cweddingApiervice field. The fields are assigned after the
 * constructor has run, so the presenter's constructor runs before they are written.
 */
package com.wellano.cweddingv3.main.content.information.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationMainPresenter_Factory implements Factory<InformationMainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the value written to the presenter's cweddingApiervice field.
   */
  private final Provider<CweddingApiService> cweddingApierviceProvider;

  public InformationMainPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApierviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApierviceProvider = cweddingApierviceProvider;
  }

  @Override
  public InformationMainPresenter get() {
    InformationMainPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Reuses the members injector's static setter, so the field is written the same way whether
    // the presenter was created here or injected afterwards.
    InformationMainPresenter_MembersInjector.injectCweddingApiervice(instance, cweddingApierviceProvider.get());
    return instance;
  }

  public static InformationMainPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApierviceProvider) {
    return new InformationMainPresenter_Factory(lifecycleProvider, contextProvider, cweddingApierviceProvider);
  }

  public static InformationMainPresenter newInstance() {
    return new InformationMainPresenter();
  }
}
