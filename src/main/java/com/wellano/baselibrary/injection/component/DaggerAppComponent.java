/*
 * Implements AppComponent: the builder requires an AppModule, and the single Context binding comes
 * from that module. The provider is wrapped so the module's context is produced once and then
 * reused.
 */
package com.wellano.baselibrary.injection.component;

import android.content.Context;

import com.wellano.baselibrary.injection.module.AppModule;
import com.wellano.baselibrary.injection.module.AppModule_ProviderContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private Provider<Context> providerContextProvider;

  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck memoizes the factory, so every context() call after the first returns the same
    // instance without calling the module again.
    this.providerContextProvider = DoubleCheck.provider(AppModule_ProviderContextFactory.create(appModuleParam));
  }

  @Override
  public Context context() {
    return providerContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects a null module here, at the call, rather than later inside build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
