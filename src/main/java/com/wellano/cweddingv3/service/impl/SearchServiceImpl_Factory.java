/*
 * Creates SearchServiceImpl objects. The no-argument constructor runs first, then
 * SearchServiceImpl_MembersInjector.injectResponstroy fills the repository field.
 */
package com.wellano.cweddingv3.service.impl;

import com.wellano.apilibrary.cwedding.repository.CWeddingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchServiceImpl_Factory implements Factory<SearchServiceImpl> {
  private final Provider<CWeddingRepository> responstroyProvider;

  public SearchServiceImpl_Factory(Provider<CWeddingRepository> responstroyProvider) {
    this.responstroyProvider = responstroyProvider;
  }

  /**
   * Returns a new instance on every call. The repository comes from one get() on the held Provider
   * per instance and is set after the constructor has finished.
   */
  @Override
  public SearchServiceImpl get() {
    SearchServiceImpl instance = newInstance();
    SearchServiceImpl_MembersInjector.injectResponstroy(instance, responstroyProvider.get());
    return instance;
  }

  public static SearchServiceImpl_Factory create(Provider<CWeddingRepository> responstroyProvider) {
    return new SearchServiceImpl_Factory(responstroyProvider);
  }

  /**
   * Plain construction: responstroy keeps its default value until injectResponstroy runs.
   */
  public static SearchServiceImpl newInstance() {
    return new SearchServiceImpl();
  }
}
