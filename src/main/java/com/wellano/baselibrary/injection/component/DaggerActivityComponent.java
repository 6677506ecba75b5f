/*
 * Builds an ActivityComponent from an ActivityModule, a LifecycleProviderModule and an
 * AppComponent that are passed in through the nested Builder. The Builder rejects null arguments,
 * and build() fails if any of the three was never set. The Activity comes from the ActivityModule
 * through a caching provider set up once in initialize, so every activity() call on one component
 * returns the same object. The Context is fetched from the AppComponent on each call. The
 * LifecycleProvider is requested from its module on each call, with no caching.
 */
package com.wellano.baselibrary.injection.component;

import android.app.Activity;
import android.content.Context;

import com.wellano.baselibrary.injection.module.ActivityModule;
import com.wellano.baselibrary.injection.module.ActivityModule_ProviderActivityFactory;
import com.wellano.baselibrary.injection.module.LifecycleProviderModule;
import com.wellano.baselibrary.injection.module.LifecycleProviderModule_ProvideLifecycleProviderFactory;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped by DoubleCheck, so the module's providerActivity() result is computed once per
   * component and then reused. Assigned only in initialize, which the constructor calls before the
   * component can be used.
   */
  private Provider<Activity> providerActivityProvider;

  private final DaggerActivityComponent activityComponent = this;

  private final AppComponent appComponent;

  private final LifecycleProviderModule lifecycleProviderModule;

  private DaggerActivityComponent(ActivityModule activityModule,
      LifecycleProviderModule lifecycleProviderModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.lifecycleProviderModule = lifecycleProviderModuleParam;
    initialize(activityModule, lifecycleProviderModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModule,
      final LifecycleProviderModule lifecycleProviderModuleParam,
      final AppComponent appComponentParam) {

    this.providerActivityProvider = DoubleCheck
        .provider(ActivityModule_ProviderActivityFactory.create(activityModule));
  }

  @Override
  public Activity activity() {
    return providerActivityProvider.get();
  }

  @Override
  public Context context() {
    // Not cached: each call goes back to appComponent.context(), and a null from there raises a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromComponent(appComponent.context());
  }

  @Override
  public LifecycleProvider<?> lifecycleProvider() {
    // Calls the module's provideLifecycleProvider() on every request, so whether callers share one
    // instance depends only on that module method.
    return LifecycleProviderModule_ProvideLifecycleProviderFactory
        .provideLifecycleProvider(lifecycleProviderModule);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LifecycleProviderModule lifecycleProviderModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lifecycleProviderModule(LifecycleProviderModule lifecycleProviderModuleParam) {
      this.lifecycleProviderModule =
          Preconditions.checkNotNull(lifecycleProviderModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent =
          Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ActivityComponent build() {
      // Each check throws IllegalStateException when that part is absent; since the setters
      // already refuse null, a missing part means its setter was never called.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(lifecycleProviderModule, LifecycleProviderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, lifecycleProviderModule, appComponent);
    }
  }
}
