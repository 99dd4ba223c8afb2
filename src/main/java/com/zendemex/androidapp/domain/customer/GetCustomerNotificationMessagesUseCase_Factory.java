/*
 * Builds GetCustomerNotificationMessagesUseCase objects for the Dagger object graph. create wraps
 * the two repository providers in a factory. Each get() call pulls one CustomerRepository and one
 * CustomerOnboardingRepository from those providers and passes both to newInstance, which runs the
 * use case constructor. The factory holds no state other than the two providers, so it can be
 * asked for instances any number of times.
 */
package com.zendemex.androidapp.domain.customer;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomerNotificationMessagesUseCase_Factory implements Factory<GetCustomerNotificationMessagesUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public GetCustomerNotificationMessagesUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public GetCustomerNotificationMessagesUseCase get() {
    // Java evaluates arguments left to right, so the customer repository provider is asked before
    // the onboarding one. Every call returns a newly constructed use case.
    return newInstance(customerRepositoryProvider.get(), customerOnboardingRepositoryProvider.get());
  }

  public static GetCustomerNotificationMessagesUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new GetCustomerNotificationMessagesUseCase_Factory(customerRepositoryProvider, customerOnboardingRepositoryProvider);
  }

  public static GetCustomerNotificationMessagesUseCase newInstance(
      CustomerRepository customerRepository,
      CustomerOnboardingRepository customerOnboardingRepository) {
    return new GetCustomerNotificationMessagesUseCase(customerRepository, customerOnboardingRepository);
  }
}
