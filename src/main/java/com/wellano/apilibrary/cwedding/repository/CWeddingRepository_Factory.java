/*
 * Supplies CWeddingRepository objects for Dagger: create() returns one shared factory held in a
 * lazily loaded holder class, and each get() builds a new repository with the no-argument
 * constructor.
 */
package com.wellano.apilibrary.cwedding.repository;

import dagger.internal.Factory;

public final class CWeddingRepository_Factory implements Factory<CWeddingRepository> {
  @Override
  public CWeddingRepository get() {
    return newInstance();
  }

  public static CWeddingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CWeddingRepository newInstance() {
    return new CWeddingRepository();
  }

  private static final class InstanceHolder {
    private static final CWeddingRepository_Factory INSTANCE = new CWeddingRepository_Factory();
  }
}
