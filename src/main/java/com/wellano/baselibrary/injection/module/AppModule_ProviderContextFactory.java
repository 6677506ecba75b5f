/*
 * Supplies a Context from an AppModule, either as a Factory built by create() or through the
 * static providerContext. Each get() calls the module's providerContext() again with no caching,
 * and a null result raises a NullPointerException.
 */
package com.wellano.baselibrary.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProviderContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providerContext(module);
  }

  public static AppModule_ProviderContextFactory create(AppModule module) {
    return new AppModule_ProviderContextFactory(module);
  }

  public static Context providerContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerContext());
  }
}
