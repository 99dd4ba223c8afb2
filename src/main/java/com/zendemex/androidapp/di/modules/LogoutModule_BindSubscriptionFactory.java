/*
 * Dagger factory that hands a SubscriptionRepository from its provider to
 * LogoutModule.bindSubscription and returns the resulting LogoutBehaviour.Async.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindSubscriptionFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  /**
   * Only the provider is kept; the repository is obtained from it on each get() call.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public LogoutModule_BindSubscriptionFactory(LogoutModule module,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.module = module;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    return bindSubscription(module, subscriptionRepositoryProvider.get());
  }

  /**
   * Static variant for an already resolved repository; a null binding triggers
   * NullPointerException.
   */
  public static LogoutBehaviour.Async bindSubscription(LogoutModule module,
      SubscriptionRepository subscriptionRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindSubscription(subscriptionRepository));
  }
}
