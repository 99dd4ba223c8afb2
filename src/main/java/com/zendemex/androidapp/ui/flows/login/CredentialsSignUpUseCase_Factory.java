package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsSignUpUseCase_Factory
    implements Factory<CredentialsSignUpUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public CredentialsSignUpUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CredentialsSignUpUseCase get() {
    return newInstance(customerRepositoryProvider.get());
  }

  public static CredentialsSignUpUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new CredentialsSignUpUseCase_Factory(customerRepositoryProvider);
  }

  /**
   * Lets callers that already hold a CustomerRepository build the use case without a provider,
   * while create() wraps a provider in a new factory instead.
   */
  public static CredentialsSignUpUseCase newInstance(CustomerRepository customerRepository) {
    return new CredentialsSignUpUseCase(customerRepository);
  }
}
