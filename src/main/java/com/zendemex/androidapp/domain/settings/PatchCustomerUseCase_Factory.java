/*
 * Supplies PatchCustomerUseCase instances as a Dagger Factory whose single dependency is a
 * CustomerRepository; each get() resolves the provider and builds a new use case through
 * newInstance.
 */
package com.zendemex.androidapp.domain.settings;

import com.zendemex.androidapp.data.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchCustomerUseCase_Factory implements Factory<PatchCustomerUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public PatchCustomerUseCase_Factory(Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public PatchCustomerUseCase get() {
    // The repository is fetched here rather than in the constructor, so a scoped provider may
    // return the same instance each time.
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
