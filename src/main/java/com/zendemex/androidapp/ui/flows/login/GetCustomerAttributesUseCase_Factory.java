package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.data.customer.CustomerAttributesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerAttributesUseCase_Factory
    implements Factory<GetCustomerAttributesUseCase> {
  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  public GetCustomerAttributesUseCase_Factory(
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider) {
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
  }

  /**
   * Returns a new use case per call because newInstance always invokes the constructor. Only the
   * repository may be shared, and only if its provider returns the same object each time.
   */
  @Override
  public GetCustomerAttributesUseCase get() {
    return newInstance(customerAttributesRepositoryProvider.get());
  }

  public static GetCustomerAttributesUseCase_Factory create(
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider) {
    return new GetCustomerAttributesUseCase_Factory(customerAttributesRepositoryProvider);
  }

  public static GetCustomerAttributesUseCase newInstance(
      CustomerAttributesRepository customerAttributesRepository) {
    return new GetCustomerAttributesUseCase(customerAttributesRepository);
  }
}
