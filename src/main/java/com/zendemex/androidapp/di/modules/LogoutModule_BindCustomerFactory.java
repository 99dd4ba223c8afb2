/*
 * Supplies a LogoutBehaviour.Async by handing the CustomerRepository from its provider to
 * LogoutModule.bindCustomer.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindCustomerFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public LogoutModule_BindCustomerFactory(LogoutModule module,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Nothing is cached here: each call repeats both the provider lookup and the module call.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindCustomer(module, customerRepositoryProvider.get());
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * bindCustomer returns null, so callers never receive a null binding.
   */
  public static LogoutBehaviour.Async bindCustomer(LogoutModule module,
      CustomerRepository customerRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindCustomer(customerRepository));
  }
}
