/*
 * Dagger members injector that sets a BaseMVPFragment's mPresenter field from a Provider.
 * injectMembers asks the provider for a presenter on each call and hands it to the static
 * injectMPresenter, which can also be called directly with a presenter obtained elsewhere.
 */
package com.wellano.cweddingv3.common.fragmentation;

import com.wellano.baselibrary.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMVPFragment_MembersInjector<T extends BasePresenter<?>> implements MembersInjector<BaseMVPFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMVPFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<BaseMVPFragment<T>> create(Provider<T> mPresenterProvider) {
    return new BaseMVPFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMVPFragment<T> instance) {
    // Each injection calls get() again; whether that yields a new or a shared presenter depends on
    // how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter<?>> void injectMPresenter(BaseMVPFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
