/*
 * Puts a presenter into a BaseMvpActivity's mPresenter field. The constructor, or create(), keeps
 * the provider. Each injectMembers call takes one value from it and assigns it through the static
 * injectMPresenter, which writes the field directly and so needs it reachable from this package.
 */
package com.wellano.baselibrary.ui.activity;

import com.wellano.baselibrary.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<BaseMvpActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<BaseMvpActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<T> instance) {
    // Injecting an activity a second time replaces its presenter with whatever the provider
    // returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter<?>> void injectMPresenter(BaseMvpActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
