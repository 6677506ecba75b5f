/*
 * Injects dependencies into a MemberProfileActivityPresenter created elsewhere. injectMembers asks
 * each of the four stored providers for one value and writes the results in a fixed order: base
 * presenter fields, then the Realtouch API service, then the Cwedding API service.
 * MemberProfileActivityPresenter_Factory also calls the two static inject methods. A change to how
 * either field is set therefore affects both ways of building the presenter.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberProfileActivityPresenter_MembersInjector implements MembersInjector<MemberProfileActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public MemberProfileActivityPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  /**
   * Does the same as the constructor; the providers are only stored, so no value is resolved until
   * injectMembers.
   */
  public static MembersInjector<MemberProfileActivityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new MemberProfileActivityPresenter_MembersInjector(lifecycleProvider, contextProvider, realtouchApiServiceProvider, cweddingApiServiceProvider);
  }

  @Override
  public void injectMembers(MemberProfileActivityPresenter instance) {
    // Base-class fields go in before the subclass's own services. If a provider throws, the
    // exception leaves this method and the fields after it stay as they were.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
    injectCweddingApiService(instance, cweddingApiServiceProvider.get());
  }

  public static void injectRealtouchApiService(MemberProfileActivityPresenter instance,
      RealtouchApiService realtouchApiService) {
    // A plain field write with no check for null or for an earlier value; calling it twice just
    // replaces the service.
    instance.realtouchApiService = realtouchApiService;
  }

  public static void injectCweddingApiService(MemberProfileActivityPresenter instance,
      CweddingApiService cweddingApiService) {
    instance.cweddingApiService = cweddingApiService;
  }
}
