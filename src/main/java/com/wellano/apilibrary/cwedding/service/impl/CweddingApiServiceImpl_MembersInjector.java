/*
 * Fills the repository field of an existing CweddingApiServiceImpl. injectMembers takes a
 * repository from the held provider and passes it to the static injectRepository, which the
 * factory also calls directly after building an instance.
 */
package com.wellano.apilibrary.cwedding.service.impl;

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CweddingApiServiceImpl_MembersInjector implements MembersInjector<CweddingApiServiceImpl> {
  private final Provider<CWeddingRepository> repositoryProvider;

  public CweddingApiServiceImpl_MembersInjector(Provider<CWeddingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CweddingApiServiceImpl> create(
      Provider<CWeddingRepository> repositoryProvider) {
    return new CweddingApiServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CweddingApiServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(CweddingApiServiceImpl instance,
      CWeddingRepository repository) {
    // Direct field write from another class, so the repository field has to stay reachable from
    // this package and cannot be private.
    instance.repository = repository;
  }
}
