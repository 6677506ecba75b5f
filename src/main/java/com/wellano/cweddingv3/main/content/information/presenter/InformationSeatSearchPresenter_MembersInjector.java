/*
 * Injects an InformationSeatSearchPresenter that already exists rather than building one.
 * injectMembers() requests a value from each stored provider and writes them in a fixed order: the
 * base presenter's lifecycle provider, then its context, then the CweddingApiService field. The
 * static injectCweddingApiService is the shared write for that field, and the presenter's factory
 * also invokes it.
 */
package com.wellano.cweddingv3.main.content.information.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationSeatSearchPresenter_MembersInjector implements MembersInjector<InformationSeatSearchPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public InformationSeatSearchPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  public static MembersInjector<InformationSeatSearchPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new InformationSeatSearchPresenter_MembersInjector(lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  @Override
  public void injectMembers(InformationSeatSearchPresenter instance) {
    // Runs again on each call and overwrites earlier values with whatever the providers return
    // now.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCweddingApiService(instance, cweddingApiServiceProvider.get());
  }

  public static void injectCweddingApiService(InformationSeatSearchPresenter instance,
      CweddingApiService cweddingApiService) {
    // A direct assignment, which needs the field to be visible from this package; whatever is
    // passed, null included, is stored unchanged.
    instance.cweddingApiService = cweddingApiService;
  }
}
