/*
 * Writes a CWeddingRepository into the resopitory field of a LoadingServiceImpl built elsewhere,
 * taking the value from the Provider fixed at construction.
 */
package com.wellano.cweddingv3.service.impl;

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingServiceImpl_MembersInjector implements MembersInjector<LoadingServiceImpl> {
  private final Provider<CWeddingRepository> resopitoryProvider;

  public LoadingServiceImpl_MembersInjector(Provider<CWeddingRepository> resopitoryProvider) {
    this.resopitoryProvider = resopitoryProvider;
  }

  public static MembersInjector<LoadingServiceImpl> create(
      Provider<CWeddingRepository> resopitoryProvider) {
    return new LoadingServiceImpl_MembersInjector(resopitoryProvider);
  }

  /**
   * Calls the Provider at injection time, so each injected instance gets whatever the Provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(LoadingServiceImpl instance) {
    injectResopitory(instance, resopitoryProvider.get());
  }

  /**
   * Shared with LoadingServiceImpl_Factory.get, which passes in a repository it has already
   * obtained.
   */
  public static void injectResopitory(LoadingServiceImpl instance,
      CWeddingRepository resopitory) {
    instance.resopitory = resopitory;
  }
}
