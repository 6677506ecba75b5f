/*
 * Injects fields into an InformationMainPresenter created elsewhere. injectMembers() pulls a value
 * from each provider in turn and sets the base presenter's lifecycle provider, then its context,
 * and finally the cweddingApiervice field. The static injectCweddingApiervice is shared with the
 * presenter's factory.
 */
package com.wellano.cweddingv3.main.content.information.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationMainPresenter_MembersInjector implements MembersInjector<InformationMainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApierviceProvider;

  public InformationMainPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApierviceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApierviceProvider = cweddingApierviceProvider;
  }

  public static MembersInjector<InformationMainPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApierviceProvider) {
    return new InformationMainPresenter_MembersInjector(lifecycleProvider, contextProvider, cweddingApierviceProvider);
  }

  @Override
  public void injectMembers(InformationMainPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCweddingApiervice(instance, cweddingApierviceProvider.get());
  }

  public static void injectCweddingApiervice(InformationMainPresenter instance,
      CweddingApiService cweddingApiervice) {
    // Assigns the field directly, which requires it to be accessible from this package; a null
    // argument is stored as is.
    instance.cweddingApiervice = cweddingApiervice;
  }
}
