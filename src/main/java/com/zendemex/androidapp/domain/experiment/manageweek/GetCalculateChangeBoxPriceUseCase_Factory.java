/*
 * Builds GetCalculateChangeBoxPriceUseCase objects from three repositories: price, customer and
 * configuration. get() resolves the three providers and hands the results to newInstance, which
 * calls the use case constructor. create() wraps given providers in a new factory. The only state
 * is the three providers, fixed at construction.
 */
package com.zendemex.androidapp.domain.experiment.manageweek;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.domain.repository.PriceRepository;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCalculateChangeBoxPriceUseCase_Factory implements Factory<GetCalculateChangeBoxPriceUseCase> {
  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetCalculateChangeBoxPriceUseCase_Factory(Provider<PriceRepository> priceRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetCalculateChangeBoxPriceUseCase get() {
    // Arguments follow the constructor's order of price, customer, then configuration repository;
    // because the three parameter types differ, passing them in another order would not compile.
    return newInstance(priceRepositoryProvider.get(), customerRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static GetCalculateChangeBoxPriceUseCase_Factory create(
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetCalculateChangeBoxPriceUseCase_Factory(priceRepositoryProvider, customerRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Entry point for callers that already hold the three repositories and need no provider lookup.
   */
  public static GetCalculateChangeBoxPriceUseCase newInstance(PriceRepository priceRepository,
      CustomerRepository customerRepository, ConfigurationRepository configurationRepository) {
    return new GetCalculateChangeBoxPriceUseCase(priceRepository, customerRepository, configurationRepository);
  }
}
