/*
 * Dagger factory for one LogoutBehaviour.Async binding. Each get() resolves a
 * CustomerAttributesRepository through the stored provider and passes it to
 * LogoutModule.bindCustomerAttributes, then returns that result once it passes a null check.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindCustomerAttributesFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  public LogoutModule_BindCustomerAttributesFactory(LogoutModule module,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider) {
    this.module = module;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
  }

  /**
   * The provider is asked again on every call, so whether repeated calls share one repository
   * depends on the provider's scoping, not on this class.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindCustomerAttributes(module, customerAttributesRepositoryProvider.get());
  }

  public static LogoutBehaviour.Async bindCustomerAttributes(LogoutModule module,
      CustomerAttributesRepository customerAttributesRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindCustomerAttributes(customerAttributesRepository));
  }
}
