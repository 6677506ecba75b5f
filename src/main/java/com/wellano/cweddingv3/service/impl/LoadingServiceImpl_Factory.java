/*
 * Builds LoadingServiceImpl in two steps: the no-argument constructor runs, then the
 * CWeddingRepository is set into the resopitory field through LoadingServiceImpl_MembersInjector.
 */
package com.wellano.cweddingv3.service.impl;

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingServiceImpl_Factory implements Factory<LoadingServiceImpl> {
  private final Provider<CWeddingRepository> resopitoryProvider;

  public LoadingServiceImpl_Factory(Provider<CWeddingRepository> resopitoryProvider) {
    this.resopitoryProvider = resopitoryProvider;
  }

  /**
   * Each call creates a new instance and asks the Provider for a repository once. The field is set
   * only after construction, so the constructor never sees it.
   */
  @Override
  public LoadingServiceImpl get() {
    LoadingServiceImpl instance = newInstance();
    LoadingServiceImpl_MembersInjector.injectResopitory(instance, resopitoryProvider.get());
    return instance;
  }

  public static LoadingServiceImpl_Factory create(Provider<CWeddingRepository> resopitoryProvider) {
    return new LoadingServiceImpl_Factory(resopitoryProvider);
  }

  public static LoadingServiceImpl newInstance() {
    return new LoadingServiceImpl();
  }
}
