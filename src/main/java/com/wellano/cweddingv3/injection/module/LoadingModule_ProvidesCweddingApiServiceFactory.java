/*
 * Binds CweddingApiService through LoadingModule. get() pulls a CweddingApiServiceImpl from its
 * provider, hands it to the module's providesCweddingApiService and returns the module's answer.
 * The factory holds only the module and the provider, so it keeps no instance between calls.
 */
package com.wellano.cweddingv3.injection.module;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingModule_ProvidesCweddingApiServiceFactory
        implements Factory<CweddingApiService> {
  /**
   * Module instance supplied to the constructor; its method decides what the interface resolves
   * to.
   */
  private final LoadingModule module;

  private final Provider<CweddingApiServiceImpl> cweddingApiServiceProvider;

  public LoadingModule_ProvidesCweddingApiServiceFactory(
      LoadingModule module,
      Provider<CweddingApiServiceImpl> cweddingApiServiceProvider) {
    this.module = module;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  @Override
  public CweddingApiService get() {
    return providesCweddingApiService(module, cweddingApiServiceProvider.get());
  }

  public static LoadingModule_ProvidesCweddingApiServiceFactory create(
      LoadingModule module,
      Provider<CweddingApiServiceImpl> cweddingApiServiceProvider) {
    return new LoadingModule_ProvidesCweddingApiServiceFactory(module, cweddingApiServiceProvider);
  }

  public static CweddingApiService providesCweddingApiService(
      LoadingModule instance,
      CweddingApiServiceImpl cweddingApiService) {
    // A null returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCweddingApiService(cweddingApiService));
  }
}
