/*
 * Produces RealtouchApiServiceImpl objects by calling the no-argument constructor and then setting
 * the repository field through RealtouchApiServiceImpl_MembersInjector.injectRepository.
 */
package com.wellano.realtouchapilibrary.service.impl;

import com.wellano.realtouchapilibrary.repository.RealtouchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealtouchApiServiceImpl_Factory implements Factory<RealtouchApiServiceImpl> {
  private final Provider<RealtouchRepository> repositoryProvider;

  public RealtouchApiServiceImpl_Factory(Provider<RealtouchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call yields a new service. The repository is whatever repositoryProvider.get() returns
   * at that moment, so whether services share one repository depends on the Provider passed to
   * create.
   */
  @Override
  public RealtouchApiServiceImpl get() {
    RealtouchApiServiceImpl instance = newInstance();
    RealtouchApiServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static RealtouchApiServiceImpl_Factory create(
      Provider<RealtouchRepository> repositoryProvider) {
    return new RealtouchApiServiceImpl_Factory(repositoryProvider);
  }

  /**
   * Returns the service with its repository field not yet set.
   */
  public static RealtouchApiServiceImpl newInstance() {
    return new RealtouchApiServiceImpl();
  }
}
