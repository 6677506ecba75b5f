/*
 * Fills the injectable fields of a MessageAddPresenter that already exists, rather than creating
 * one. injectMembers reads each of the four Provider fields once and writes the results into the
 * given instance. The two static inject methods are also called directly by
 * MessageAddPresenter_Factory.get(), so cweddingApiService and realtouchApiService are assigned in
 * one place for both paths.
 */
package com.wellano.cweddingv3.main.content.message.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAddPresenter_MembersInjector implements MembersInjector<MessageAddPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  public MessageAddPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  public static MembersInjector<MessageAddPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider) {
    return new MessageAddPresenter_MembersInjector(lifecycleProvider, contextProvider, cweddingApiServiceProvider, realtouchApiServiceProvider);
  }

  /**
   * Overwrites any values already in the four fields; calling it twice on the same presenter
   * replaces them with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(MessageAddPresenter instance) {
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
  }

  /**
   * Writes straight to the field, so cweddingApiService must stay visible within this package (not
   * private) for this to compile; there is no null check, so a null argument is stored as is.
   */
  public static void injectCweddingApiService(MessageAddPresenter instance, CweddingApiService cweddingApiService) {
    instance.cweddingApiService = cweddingApiService;
  }

  /**
   * Same direct field write as above, for realtouchApiService, also without a null check.
   */
  public static void injectRealtouchApiService(MessageAddPresenter instance,
      RealtouchApiService realtouchApiService) {
    instance.realtouchApiService = realtouchApiService;
  }
}
