/*
 * Binds RealtouchApiService through LoadingModule. Each get() obtains a RealtouchApiServiceImpl
 * from the provider and passes it to the module's providesRealtouchApiService. The factory keeps
 * no result of its own, so repeated get() calls return whatever the module and provider yield each
 * time.
 */
package com.wellano.cweddingv3.injection.module;

import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingModule_ProvidesRealtouchApiServiceFactory
        implements Factory<RealtouchApiService> {
  private final LoadingModule module;

  private final Provider<RealtouchApiServiceImpl> realtouchApiServiceProvider;

  public LoadingModule_ProvidesRealtouchApiServiceFactory(
      LoadingModule module,
      Provider<RealtouchApiServiceImpl> realtouchApiServiceProvider) {
    this.module = module;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  @Override
  public RealtouchApiService get() {
    // Delegates to the static method so that the null check below applies to every lookup made
    // through this factory.
    return providesRealtouchApiService(module, realtouchApiServiceProvider.get());
  }
  public static LoadingModule_ProvidesRealtouchApiServiceFactory create(
      LoadingModule module,
      Provider<RealtouchApiServiceImpl> realtouchApiServiceProvider) {
    return new LoadingModule_ProvidesRealtouchApiServiceFactory(module, realtouchApiServiceProvider);
  }

  public static RealtouchApiService providesRealtouchApiService(
      LoadingModule instance,
      RealtouchApiServiceImpl realtouchApiService) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesRealtouchApiService(realtouchApiService));
  }
}
