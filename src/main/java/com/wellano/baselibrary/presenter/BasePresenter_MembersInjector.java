/*
 * Fills the lifecycleProvider and context fields of a BasePresenter from two Providers given at
 * construction. injectMembers takes one value from each provider per call, the lifecycle provider
 * first and then the context, and passes them to the static setters. The setters write the fields
 * directly, so those fields must stay reachable from this package. Either setter can also be
 * called alone to set a single field.
 */
package com.wellano.baselibrary.presenter;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<BasePresenter<T>> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  public BasePresenter_MembersInjector(Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
  }

  public static <T extends BaseView> MembersInjector<BasePresenter<T>> create(
      Provider<LifecycleProvider<?>> lifecycleProvider, Provider<Context> contextProvider) {
    return new BasePresenter_MembersInjector<T>(lifecycleProvider, contextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // The providers are queried on every injection, so whether two presenters share a value
    // depends on the providers themselves.
    injectLifecycleProvider(instance, lifecycleProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static <T extends BaseView> void injectLifecycleProvider(BasePresenter<T> instance,
      LifecycleProvider<?> lifecycleProvider) {
    instance.lifecycleProvider = lifecycleProvider;
  }

  public static <T extends BaseView> void injectContext(BasePresenter<T> instance,
      Context context) {
    instance.context = context;
  }
}
