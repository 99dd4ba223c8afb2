/*
 * Supplies GetDiscountCommunicationStatusUseCase to Dagger by combining four providers: a
 * UniversalToggle, a configuration repository, GetActiveSubscriptionsUseCase and a customer
 * repository. The providers are captured once at construction and resolved only inside get, which
 * passes the four values to newInstance. newInstance is the one place that calls the use case
 * constructor, so its argument order must match what that constructor expects. The status use case
 * built here is in turn requested through providers by the tracking-info and snackbar factories in
 * this package.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.domain.subscription.GetActiveSubscriptionsUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountCommunicationStatusUseCase_Factory implements Factory<GetDiscountCommunicationStatusUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Stores the providers without resolving them, so nothing is built until get runs. A null
   * provider therefore only shows up as a NullPointerException at that point.
   */
  public GetDiscountCommunicationStatusUseCase_Factory(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public GetDiscountCommunicationStatusUseCase get() {
    // Each call resolves all four providers again, in argument order.
    return newInstance(
        universalToggleProvider.get(),
        configurationRepositoryProvider.get(),
        getActiveSubscriptionsUseCaseProvider.get(),
        customerRepositoryProvider.get());
  }

  public static GetDiscountCommunicationStatusUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new GetDiscountCommunicationStatusUseCase_Factory(
        universalToggleProvider,
        configurationRepositoryProvider,
        getActiveSubscriptionsUseCaseProvider,
        customerRepositoryProvider);
  }

  /**
   * Takes dependencies that are already built, so it can create the use case without any Provider.
   */
  public static GetDiscountCommunicationStatusUseCase newInstance(
      UniversalToggle universalToggle,
      ConfigurationRepository configurationRepository,
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase,
      CustomerRepository customerRepository) {
    return new GetDiscountCommunicationStatusUseCase(
        universalToggle,
        configurationRepository,
        getActiveSubscriptionsUseCase,
        customerRepository);
  }
}
