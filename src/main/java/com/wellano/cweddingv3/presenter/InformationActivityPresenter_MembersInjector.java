/*
 * Injects an existing InformationActivityPresenter with four dependencies: injectMembers sets the
 * lifecycle provider and context through BasePresenter_MembersInjector, then assigns the Cwedding
 * service to apiService and the Realtouch service to realtouchApiService. The two static
 * single-field methods let the factory set each service on a presenter it constructed itself, so
 * both paths end with the same four fields set.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivityPresenter_MembersInjector
    implements MembersInjector<InformationActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Provides the CweddingApiService that ends up in the presenter's apiService field.
   */
  private final Provider<CweddingApiService> apiServiceProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public InformationActivityPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> apiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  public static MembersInjector<InformationActivityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> apiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new InformationActivityPresenter_MembersInjector(
        lifecycleProvider, contextProvider, apiServiceProvider, realtouchApiServiceProvider);
  }

  /**
   * Calls get() on all four providers each time and overwrites the existing field values, so
   * re-injecting one presenter replaces every dependency.
   */
  @Override
  public void injectMembers(InformationActivityPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    instance.apiService = apiServiceProvider.get();
    instance.realtouchApiService = realtouchApiServiceProvider.get();
  }

  /**
   * Sets only apiService; the factory calls it before injectRealtouchApiService.
   */
  public static void injectApiService(
      InformationActivityPresenter instance, CweddingApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Sets only realtouchApiService; like apiService, the field must be non-private and in this
   * package to be assigned here.
   */
  public static void injectRealtouchApiService(
      InformationActivityPresenter instance, RealtouchApiService realtouchApiService) {
    instance.realtouchApiService = realtouchApiService;
  }
}
