/*
 * Dagger factory that yields a LogoutBehaviour.Async, built by
 * LogoutModule.bindCustomerSubscription from a CustomerSubscriptionRepository supplied through a
 * provider.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindCustomerSubscriptionFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  /**
   * Stored as a provider, so no repository is obtained until get() runs.
   */
  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  public LogoutModule_BindCustomerSubscriptionFactory(LogoutModule module,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    this.module = module;
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    return bindCustomerSubscription(module, customerSubscriptionRepositoryProvider.get());
  }

  /**
   * Shared by get() and by any caller that already holds the repository; a null result from the
   * module method raises NullPointerException instead of being returned.
   */
  public static LogoutBehaviour.Async bindCustomerSubscription(LogoutModule module,
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindCustomerSubscription(customerSubscriptionRepository));
  }
}
