/*
 * Resolves RealtouchApiService by taking a RealtouchApiServiceImpl from its provider and returning
 * whatever FragmentModule.providesRealtouchApiService makes of it. create() builds the factory.
 * Each get() fetches the implementation and routes it through the static
 * providesRealtouchApiService, which callers that already hold an implementation can also use
 * directly.
 */
package com.wellano.cweddingv3.injection.module;

import com.wellano.realtouchapilibrary.service.RealtouchApiService;
import com.wellano.realtouchapilibrary.service.impl.RealtouchApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesRealtouchApiServiceFactory
    implements Factory<RealtouchApiService> {
  private final FragmentModule module;

  private final Provider<RealtouchApiServiceImpl> realtouchApiServiceProvider;

  public FragmentModule_ProvidesRealtouchApiServiceFactory(
      FragmentModule module,
      Provider<RealtouchApiServiceImpl> realtouchApiServiceProvider) {
    this.module = module;
    this.realtouchApiServiceProvider = realtouchApiServiceProvider;
  }

  @Override
  public RealtouchApiService get() {
    // The implementation is fetched inside get(), not in the constructor, so the provider is only
    // consulted when the service is actually requested.
    return providesRealtouchApiService(module, realtouchApiServiceProvider.get());
  }

  public static FragmentModule_ProvidesRealtouchApiServiceFactory create(
      FragmentModule module,
      Provider<RealtouchApiServiceImpl> realtouchApiServiceProvider) {
    return new FragmentModule_ProvidesRealtouchApiServiceFactory(module, realtouchApiServiceProvider);
  }

  public static RealtouchApiService providesRealtouchApiService(
      FragmentModule instance,
      RealtouchApiServiceImpl realtouchApiService) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesRealtouchApiService(realtouchApiService));
  }
}
