/*
 * Puts a RealtouchRepository into the repository field of a RealtouchApiServiceImpl created
 * elsewhere, drawing it from a Provider held since construction. RealtouchApiServiceImpl_Factory
 * also uses the static injectRepository.
 */
package com.wellano.realtouchapilibrary.service.impl;

import com.wellano.realtouchapilibrary.repository.RealtouchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealtouchApiServiceImpl_MembersInjector implements MembersInjector<RealtouchApiServiceImpl> {
  private final Provider<RealtouchRepository> repositoryProvider;

  public RealtouchApiServiceImpl_MembersInjector(
      Provider<RealtouchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<RealtouchApiServiceImpl> create(
      Provider<RealtouchRepository> repositoryProvider) {
    return new RealtouchApiServiceImpl_MembersInjector(repositoryProvider);
  }

  /**
   * Reads the Provider on each call, so injecting the same instance twice replaces its repository
   * with the Provider's current result.
   */
  @Override
  public void injectMembers(RealtouchApiServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Direct field assignment with no check: a null argument leaves the service with a null
   * repository.
   */
  public static void injectRepository(RealtouchApiServiceImpl instance,
      RealtouchRepository repository) {
    instance.repository = repository;
  }
}
