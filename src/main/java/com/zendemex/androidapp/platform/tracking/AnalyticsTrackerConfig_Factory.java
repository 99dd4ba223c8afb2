/*
 * Factory that assembles AnalyticsTrackerConfig from four dependencies: the customer repository,
 * the customer attributes repository, the configuration repository and a TrackingDataCollector.
 * create captures one provider per dependency, get resolves all four, and newInstance passes them
 * to the constructor in a fixed order.
 */
package com.zendemex.androidapp.platform.tracking;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.data.customerattributes.CustomerAttributesRepository;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerConfig_Factory implements Factory<AnalyticsTrackerConfig> {
  /**
   * Each field holds a provider rather than an instance, so its dependency is resolved only when
   * get runs.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  public AnalyticsTrackerConfig_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerAttributesRepositoryProvider = customerAttributesRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
  }

  @Override
  public AnalyticsTrackerConfig get() {
    // The four providers are queried left to right on every call, and a new config is built each
    // time. An exception from any provider ends the call before construction.
    return newInstance(customerRepositoryProvider.get(), customerAttributesRepositoryProvider.get(), configurationRepositoryProvider.get(), trackingDataCollectorProvider.get());
  }

  public static AnalyticsTrackerConfig_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerAttributesRepository> customerAttributesRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider) {
    return new AnalyticsTrackerConfig_Factory(customerRepositoryProvider, customerAttributesRepositoryProvider, configurationRepositoryProvider, trackingDataCollectorProvider);
  }

  /**
   * The parameters run customer repository, attributes repository, configuration repository, then
   * collector, and the constructor call below uses that same order. Because the four types differ,
   * passing them in a swapped order would not compile.
   */
  public static AnalyticsTrackerConfig newInstance(CustomerRepository customerRepository,
      CustomerAttributesRepository customerAttributesRepository,
      ConfigurationRepository configurationRepository,
      TrackingDataCollector trackingDataCollector) {
    return new AnalyticsTrackerConfig(customerRepository, customerAttributesRepository, configurationRepository, trackingDataCollector);
  }
}
