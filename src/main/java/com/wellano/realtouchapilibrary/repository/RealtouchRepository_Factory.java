/*
 * Supplies RealtouchRepository objects, which take no dependencies. The factory itself is one
 * shared instance, but each get() builds a new repository.
 */
package com.wellano.realtouchapilibrary.repository;

import dagger.internal.Factory;

public final class RealtouchRepository_Factory implements Factory<RealtouchRepository> {
  @Override
  public RealtouchRepository get() {
    return newInstance();
  }

  public static RealtouchRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealtouchRepository newInstance() {
    return new RealtouchRepository();
  }

  /**
   * The holder is loaded on the first create() call, so INSTANCE is created lazily and
   * thread-safely by class initialisation.
   */
  private static final class InstanceHolder {
    private static final RealtouchRepository_Factory INSTANCE = new RealtouchRepository_Factory();
  }
}
