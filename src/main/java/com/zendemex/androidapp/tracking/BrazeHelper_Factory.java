/*
 * Supplies BrazeHelper instances to Dagger from five stored providers. get() resolves the customer
 * repository, appboy provider and data tracking manager at once, but wraps the configuration
 * repository and universal toggle in Lazy handles, so those two are only built when BrazeHelper
 * first asks for them. create() is the static route to a factory, and newInstance() the route to a
 * helper when the dependencies are already at hand.
 */
package com.zendemex.androidapp.tracking;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeHelper_Factory implements Factory<BrazeHelper> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<AppboyProvider> appboyProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<DataTrackingManager> dataTrackingManagerProvider;

  public BrazeHelper_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AppboyProvider> appboyProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<DataTrackingManager> dataTrackingManagerProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.appboyProvider = appboyProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.dataTrackingManagerProvider = dataTrackingManagerProvider;
  }

  @Override
  public BrazeHelper get() {
    // DoubleCheck.lazy calls the wrapped provider on the first Lazy.get() and caches the result,
    // so each helper gets its own Lazy and a given Lazy never builds its value twice.
    return newInstance(customerRepositoryProvider.get(), appboyProvider.get(), DoubleCheck.lazy(configurationRepositoryProvider), DoubleCheck.lazy(universalToggleProvider), dataTrackingManagerProvider.get());
  }

  public static BrazeHelper_Factory create(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AppboyProvider> appboyProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<DataTrackingManager> dataTrackingManagerProvider) {
    return new BrazeHelper_Factory(customerRepositoryProvider, appboyProvider, configurationRepositoryProvider, universalToggleProvider, dataTrackingManagerProvider);
  }

  /**
   * Takes the two deferred dependencies as Lazy, so callers outside get() must wrap them
   * themselves.
   */
  public static BrazeHelper newInstance(CustomerRepository customerRepository,
      AppboyProvider appboyProvider, Lazy<ConfigurationRepository> configurationRepository,
      Lazy<UniversalToggle> universalToggle, DataTrackingManager dataTrackingManager) {
    return new BrazeHelper(customerRepository, appboyProvider, configurationRepository, universalToggle, dataTrackingManager);
  }
}
