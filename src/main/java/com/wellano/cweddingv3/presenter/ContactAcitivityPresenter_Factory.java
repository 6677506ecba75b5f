/*
 * Supplies ContactAcitivityPresenter instances: get() builds the presenter with its no-argument
 * constructor, then sets the lifecycle provider and context through BasePresenter_MembersInjector
 * and the Cwedding API service through ContactAcitivityPresenter_MembersInjector. Providers are
 * stored, not resolved, at construction, so lookups happen on each get() call.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactAcitivityPresenter_Factory implements Factory<ContactAcitivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public ContactAcitivityPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  /**
   * Base fields are injected before the API service; with a null provider the failure is a
   * NullPointerException raised here.
   */
  @Override
  public ContactAcitivityPresenter get() {
    ContactAcitivityPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ContactAcitivityPresenter_MembersInjector.injectCweddingApiService(
        instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static ContactAcitivityPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new ContactAcitivityPresenter_Factory(
        lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /**
   * Returns a presenter whose lifecycle provider, context and API service are still unset.
   */
  public static ContactAcitivityPresenter newInstance() {
    return new ContactAcitivityPresenter();
  }
}
