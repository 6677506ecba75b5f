/*
 * Supplies the Activity held by an ActivityModule, either as a Factory obtained from create() and
 * read through get(), or directly through the static providerActivity. Both paths call the
 * module's providerActivity() on every request and throw a NullPointerException if it returns
 * null.
 */
package com.wellano.baselibrary.injection.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProviderActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProviderActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return providerActivity(module);
  }

  public static ActivityModule_ProviderActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProviderActivityFactory(module);
  }

  public static Activity providerActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerActivity());
  }
}
