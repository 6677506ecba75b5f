/*
 * Fills the responstroy field of a SearchServiceImpl built elsewhere, using a CWeddingRepository
 * Provider fixed at construction.
 */
package com.wellano.cweddingv3.service.impl;

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchServiceImpl_MembersInjector implements MembersInjector<SearchServiceImpl> {
  private final Provider<CWeddingRepository> responstroyProvider;

  public SearchServiceImpl_MembersInjector(Provider<CWeddingRepository> responstroyProvider) {
    this.responstroyProvider = responstroyProvider;
  }

  public static MembersInjector<SearchServiceImpl> create(
      Provider<CWeddingRepository> responstroyProvider) {
    return new SearchServiceImpl_MembersInjector(responstroyProvider);
  }

  /**
   * One Provider.get() per call. Repeated calls on the same instance overwrite the field with the
   * latest value.
   */
  @Override
  public void injectMembers(SearchServiceImpl instance) {
    injectResponstroy(instance, responstroyProvider.get());
  }

  /**
   * Static entry point that SearchServiceImpl_Factory.get also uses, passing the repository it has
   * already obtained.
   */
  public static void injectResponstroy(SearchServiceImpl instance,
      CWeddingRepository responstroy) {
    instance.responstroy = responstroy;
  }
}
