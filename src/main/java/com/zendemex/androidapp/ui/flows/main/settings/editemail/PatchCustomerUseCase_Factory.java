/*
 * Builds PatchCustomerUseCase objects whose only dependency is a CustomerRepository, taken from a
 * stored provider each time get() runs. newInstance() lets callers that already hold a repository
 * build the use case directly.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail;

import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchCustomerUseCase_Factory implements Factory<PatchCustomerUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * The provider stays unresolved until get() is called, so building this factory creates no
   * repository.
   */
  public PatchCustomerUseCase_Factory(Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public PatchCustomerUseCase get() {
    return newInstance(customerRepositoryProvider.get());
  }

  public static PatchCustomerUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new PatchCustomerUseCase_Factory(customerRepositoryProvider);
  }

  public static PatchCustomerUseCase newInstance(CustomerRepository customerRepository) {
    return new PatchCustomerUseCase(customerRepository);
  }
}
