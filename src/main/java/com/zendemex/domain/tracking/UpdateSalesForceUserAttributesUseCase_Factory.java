/*
 * Supplies UpdateSalesForceUserAttributesUseCase instances to Dagger, combining the configuration
 * repository, the customer repository from com.zendemex.domain.customer and the SalesForceHelper
 * wrapper. The three providers are captured once in the constructor or through create. Each get()
 * call resolves them in declaration order and passes the values to newInstance, which invokes the
 * use case constructor.
 */
package com.zendemex.domain.tracking;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSalesForceUserAttributesUseCase_Factory
    implements Factory<UpdateSalesForceUserAttributesUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  public UpdateSalesForceUserAttributesUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    // The fields are final and assigned only here, so a factory instance stays tied to one set of
    // providers for its whole life; no null check is made at this point.
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
  }

  @Override
  public UpdateSalesForceUserAttributesUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), customerRepositoryProvider.get(), salesForceHelperProvider.get());
  }

  public static UpdateSalesForceUserAttributesUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    return new UpdateSalesForceUserAttributesUseCase_Factory(configurationRepositoryProvider, customerRepositoryProvider, salesForceHelperProvider);
  }

  /**
   * The parameter order must match the use case constructor: configuration, then customer
   * repository, then helper.
   */
  public static UpdateSalesForceUserAttributesUseCase newInstance(
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository,
      SalesForceHelper salesForceHelper) {
    return new UpdateSalesForceUserAttributesUseCase(configurationRepository, customerRepository, salesForceHelper);
  }
}
