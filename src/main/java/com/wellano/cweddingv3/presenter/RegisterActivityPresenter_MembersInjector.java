/*
 * Sets the dependencies of a RegisterActivityPresenter that was built somewhere else. Providers
 * passed to the constructor or to create are held unresolved. injectMembers calls get() on each
 * once, in declaration order, and hands the values to the matching inject method. The two API
 * service fields are assigned by static methods that RegisterActivityPresenter_Factory also uses.
 * The base presenter's fields are set through BasePresenter_MembersInjector.
 */
package com.wellano.cweddingv3.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityPresenter_MembersInjector implements MembersInjector<RegisterActivityPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RealtouchApiService> realtouchApiServiceProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public RegisterActivityPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  /**
   * Only wraps the constructor; nothing is resolved here, so a provider that cannot yet supply a
   * value causes no error until injectMembers.
   */
  public static MembersInjector<RegisterActivityPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider,
      Provider<RealtouchApiService> realtouchApiServiceProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new RegisterActivityPresenter_MembersInjector(lifecycleProvider, contextProvider, realtouchApiServiceProvider, cweddingApiServiceProvider);
  }

  @Override
  public void injectMembers(RegisterActivityPresenter instance) {
    // Base presenter fields are filled first. A failing provider stops the method at that point,
    // leaving any later fields untouched.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    injectRealtouchApiService(instance, realtouchApiServiceProvider.get());
    injectCweddingApiService(instance, cweddingApiServiceProvider.get());
  }

  public static void injectRealtouchApiService(RegisterActivityPresenter instance,
      RealtouchApiService realtouchApiService) {
    // The value is stored exactly as given, null included, and any earlier service in that field
    // is overwritten.
    instance.realtouchApiService = realtouchApiService;
  }

  public static void injectCweddingApiService(RegisterActivityPresenter instance,
      CweddingApiService cweddingApiService) {
    // Needs the presenter's cweddingApiService field to be reachable from this package.
    instance.cweddingApiService = cweddingApiService;
  }
}
