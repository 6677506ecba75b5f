/*
 * Lets the lifecycle provider be requested either as a Factory or through the static method, which
 * DaggerActivityComponent calls directly. Every request runs the module's
 * provideLifecycleProvider() anew; apart from the module, nothing is stored.
 */
package com.wellano.baselibrary.injection.module;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleProviderModule_ProvideLifecycleProviderFactory
    implements Factory<LifecycleProvider<?>> {
  private final LifecycleProviderModule module;

  public LifecycleProviderModule_ProvideLifecycleProviderFactory(LifecycleProviderModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider<?> get() {
    return provideLifecycleProvider(module);
  }

  public static LifecycleProviderModule_ProvideLifecycleProviderFactory create(
      LifecycleProviderModule module) {
    return new LifecycleProviderModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider<?> provideLifecycleProvider(LifecycleProviderModule instance) {
    // A null from the module becomes a NullPointerException here, so neither get() nor the static
    // call ever hands back null.
    return Preconditions
        .checkNotNullFromProvides(instance.provideLifecycleProvider());
  }
}
