/*
 * Builds InformationActivityPresenter instances that need two API services: get() constructs the
 * presenter, sets the lifecycle provider and context through BasePresenter_MembersInjector, then
 * the CweddingApiService and RealtouchApiService through
 * InformationActivityPresenter_MembersInjector. All four dependencies stay behind Provider objects
 * until get() is called, and each call asks every provider again.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationActivityPresenter_Factory
    implements Factory<InformationActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds the CweddingApiService provider; the neutral name differs from the
   * cweddingApiServiceProvider used by the other factories, and it feeds the presenter's
   * apiService field.
   */
  private final Provider<CweddingApiService> apiServiceProvider;

  /**
   * Holds the second service provider, for the Realtouch API, which feeds the realtouchApiService
   * field.
   */
  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public InformationActivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> apiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  /**
   * Sets base-class fields first, then apiService, then realtouchApiService; any null provider
   * makes this call throw NullPointerException.
   */
  @Override
  public InformationActivityPresenter get() {
    InformationActivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    InformationActivityPresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    InformationActivityPresenter_MembersInjector.injectRealtouchApiService(
        instance, realtouchApiServiceProvider.get());
    return instance;
  }

  /**
   * The two service providers are passed in the same order as the fields, so swapping them here
   * would not compile, as their types differ.
   */
  public static InformationActivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> apiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new InformationActivityPresenter_Factory(
        lifecycleProvider, contextProvider, apiServiceProvider, realtouchApiServiceProvider);
  }

  /**
   * Returns a presenter with all four injectable fields unset.
   */
  public static InformationActivityPresenter newInstance() {
    return new InformationActivityPresenter();
  }
}
