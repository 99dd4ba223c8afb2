/*
 * Dagger factory that builds PatchCustomerAddressUseCase from a CustomerRepository and a
 * GetSubscriptionUseCase supplied by providers. create stores the providers once, and each get
 * then resolves both and hands them to newInstance.
 */
package com.zendemex.androidapp.domain.settings;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchCustomerAddressUseCase_Factory implements Factory<PatchCustomerAddressUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  public PatchCustomerAddressUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
  }

  @Override
  public PatchCustomerAddressUseCase get() {
    // Both providers are resolved on every call and a fresh use case is constructed, so any
    // sharing of the repository comes from the providers, not from here.
    return newInstance(
        customerRepositoryProvider.get(), getSubscriptionUseCaseProvider.get());
  }

  public static PatchCustomerAddressUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    return new PatchCustomerAddressUseCase_Factory(customerRepositoryProvider, getSubscriptionUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the argument order
   * must match the use case constructor.
   */
  public static PatchCustomerAddressUseCase newInstance(CustomerRepository customerRepository,
      GetSubscriptionUseCase getSubscriptionUseCase) {
    return new PatchCustomerAddressUseCase(customerRepository, getSubscriptionUseCase);
  }
}
