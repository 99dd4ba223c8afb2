/*
 * Builds GetDiscountCommunicationStatusUseCase from four dependencies: a UniversalToggle, a
 * ConfigurationRepository, GetActiveSubscriptionsUseCase and a CustomerRepository. The factory is
 * made through create() with one provider per dependency. Each get() resolves all four providers
 * at that moment and forwards the results to newInstance, which calls the use case's constructor.
 * Each call therefore yields a new use case object holding whatever the providers returned then.
 */
package com.zendemex.domain.discount.communication;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountCommunicationStatusUseCase_Factory implements Factory<GetDiscountCommunicationStatusUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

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
    // The providers run in the order toggle, configuration, subscriptions, customer, which matches
    // the constructor's parameter order. A failure in any of them stops construction before the
    // use case exists.
    return newInstance(universalToggleProvider.get(), configurationRepositoryProvider.get(), getActiveSubscriptionsUseCaseProvider.get(), customerRepositoryProvider.get());
  }

  public static GetDiscountCommunicationStatusUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new GetDiscountCommunicationStatusUseCase_Factory(universalToggleProvider, configurationRepositoryProvider, getActiveSubscriptionsUseCaseProvider, customerRepositoryProvider);
  }

  /**
   * Takes the resolved dependencies in the same order as get() and create(). All four parameter
   * types differ, so passing arguments in the wrong order does not compile.
   */
  public static GetDiscountCommunicationStatusUseCase newInstance(
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository,
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase,
      CustomerRepository customerRepository) {
    return new GetDiscountCommunicationStatusUseCase(universalToggle, configurationRepository, getActiveSubscriptionsUseCase, customerRepository);
  }
}
