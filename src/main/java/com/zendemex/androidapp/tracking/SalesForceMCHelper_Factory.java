/*
 * Builds SalesForceMCHelper objects for Dagger from four providers that are stored at
 * construction. Each get() call makes a new helper. The configuration repository and toggle
 * providers are wrapped by DoubleCheck.lazy, so each is resolved only when the helper first asks
 * for it. The customer repository and client wrapper are fetched at once. create() and the
 * constructor only store the providers, and newInstance() lets callers pass ready dependencies
 * directly.
 */
package com.zendemex.androidapp.tracking;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle;
import com.zendemex.androidapp.tracking.salesforce.SalesForceClientWrapper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesForceMCHelper_Factory implements Factory<SalesForceMCHelper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SalesForceClientWrapper> salesForceClientWrapperProvider;

  public SalesForceMCHelper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SalesForceClientWrapper> salesForceClientWrapperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.salesForceClientWrapperProvider = salesForceClientWrapperProvider;
  }

  @Override
  public SalesForceMCHelper get() {
    // A fresh Lazy is made on every call, so two helpers from this factory never share a Lazy
    // wrapper; each wrapper calls its provider on its first get() and caches that value from then
    // on.
    return newInstance(DoubleCheck.lazy(configurationRepositoryProvider), DoubleCheck.lazy(universalToggleProvider), customerRepositoryProvider.get(), salesForceClientWrapperProvider.get());
  }

  public static SalesForceMCHelper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SalesForceClientWrapper> salesForceClientWrapperProvider) {
    return new SalesForceMCHelper_Factory(configurationRepositoryProvider, universalToggleProvider, customerRepositoryProvider, salesForceClientWrapperProvider);
  }

  /**
   * Takes Lazy handles rather than values for two of the dependencies, so the helper decides when
   * those two are resolved.
   */
  public static SalesForceMCHelper newInstance(
      Lazy<ConfigurationRepository> configurationRepository, Lazy<UniversalToggle> universalToggle,
      CustomerRepository customerRepository,
      SalesForceClientWrapper salesForceClientWrapper) {
    return new SalesForceMCHelper(configurationRepository, universalToggle, customerRepository, salesForceClientWrapper);
  }
}
