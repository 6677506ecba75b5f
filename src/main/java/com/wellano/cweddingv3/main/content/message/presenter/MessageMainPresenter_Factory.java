/*
 * Creates MessageMainPresenter instances. get() constructs one with the no-argument constructor
 * and then sets three fields: the lifecycle provider and Context through
 * BasePresenter_MembersInjector, and cweddingApiService through
 * MessageMainPresenter_MembersInjector. Unlike the message-add factory, no RealtouchApiService is
 * involved.
 */
package com.wellano.cweddingv3.main.content.message.presenter;

import android.content.Context;

import com.wellano.apilibrary.cwedding.service.CweddingApiService;
import com.wellano.baselibrary.presenter.BasePresenter_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageMainPresenter_Factory implements Factory<MessageMainPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CweddingApiService> cweddingApiServiceProvider;

  public MessageMainPresenter_Factory(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.cweddingApiServiceProvider = cweddingApiServiceProvider;
  }

  /**
   * Each call yields a new presenter object and calls every provider's get() once, setting the
   * base fields first and then cweddingApiService.
   */
  @Override
  public MessageMainPresenter get() {
    MessageMainPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, lifecycleProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    MessageMainPresenter_MembersInjector.injectCweddingApiService(instance, cweddingApiServiceProvider.get());
    return instance;
  }

  public static MessageMainPresenter_Factory create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<CweddingApiService> cweddingApiServiceProvider) {
    return new MessageMainPresenter_Factory(lifecycleProvider, contextProvider, cweddingApiServiceProvider);
  }

  /**
   * Construction only; the three injected fields are not set here.
   */
  public static MessageMainPresenter newInstance() {
    return new MessageMainPresenter();
  }
}
