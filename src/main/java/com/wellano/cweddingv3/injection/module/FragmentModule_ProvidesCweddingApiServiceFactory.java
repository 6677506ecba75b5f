/*
 * Resolves the CweddingApiService interface by passing a CweddingApiServiceImpl from a provider
 * through FragmentModule.providesCweddingApiService. create() builds one factory, and get() is
 * called each time the service is requested. get() funnels into the static method, which can also
 * be called directly with an implementation that is already built.
 */
package com.wellano.cweddingv3.injection.module;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesCweddingApiServiceFactory
        implements Factory<CweddingApiService> {
  private final FragmentModule module;

  private final Provider<CweddingApiServiceImpl> cweddingApiServiceProvider;

  public FragmentModule_ProvidesCweddingApiServiceFactory(
      FragmentModule module,
      Provider<CweddingApiServiceImpl> cweddingApiServiceProvider) {
    this.module = module;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public CweddingApiService get() {
    // The provider is called on every get(), so whether one implementation is reused depends on
    // that provider's own binding.
    return providesCweddingApiService(module, cweddingApiServiceProvider.get());
  }

  public static FragmentModule_ProvidesCweddingApiServiceFactory create(
      FragmentModule module,
      Provider<CweddingApiServiceImpl> cweddingApiServiceProvider) {
    return new FragmentModule_ProvidesCweddingApiServiceFactory(module, cweddingApiServiceProvider);
  }

  public static CweddingApiService providesCweddingApiService(
      FragmentModule instance,
      CweddingApiServiceImpl cweddingApiService) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCweddingApiService(cweddingApiService));
  }
}
