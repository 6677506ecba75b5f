/*
 * Builds CweddingApiServiceImpl objects for Dagger. Each get() constructs a new instance, then
 * sets its repository field through the members injector, asking the stored provider for a
 * repository at that moment. newInstance alone returns an object whose repository is still unset.
 */
package com.wellano.apilibrary.cwedding.service.impl;

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CweddingApiServiceImpl_Factory implements Factory<CweddingApiServiceImpl> {
  private final Provider<CWeddingRepository> repositoryProvider;

  public CweddingApiServiceImpl_Factory(Provider<CWeddingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CweddingApiServiceImpl get() {
    CweddingApiServiceImpl instance = newInstance();
    // Field injection has to follow construction, because the constructor takes no repository.
    CweddingApiServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CweddingApiServiceImpl_Factory create(
      Provider<CWeddingRepository> repositoryProvider) {
    return new CweddingApiServiceImpl_Factory(repositoryProvider);
  }

  public static CweddingApiServiceImpl newInstance() {
    return new CweddingApiServiceImpl();
  }
}
