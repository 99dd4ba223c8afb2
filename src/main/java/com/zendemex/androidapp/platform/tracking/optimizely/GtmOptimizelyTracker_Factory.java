/*
 * Assembles GtmOptimizelyTracker objects from four dependencies: a ConfigurationRepository, a
 * CustomerRepository, a TrackingDataCollector and a SharedScreenStorage. The constructor only
 * keeps their providers. get() resolves all four, left to right in the order listed, and passes
 * them to newInstance, which calls the tracker constructor in the same order. Because the factory
 * never caches, every get() returns a distinct tracker.
 */
package com.zendemex.androidapp.platform.tracking.optimizely;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.platform.tracking.SharedScreenStorage;
import com.zendemex.androidapp.platform.tracking.TrackingDataCollector;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GtmOptimizelyTracker_Factory implements Factory<GtmOptimizelyTracker> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * The four providers are stored untouched; none is queried until get(), so constructing the
   * factory does not call into the repositories, the collector or the storage.
   */
  public GtmOptimizelyTracker_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
  }

  @Override
  public GtmOptimizelyTracker get() {
    // An exception thrown by any provider aborts the call before the tracker is constructed, and
    // providers earlier in the argument list will already have been queried.
    return newInstance(configurationRepositoryProvider.get(), customerRepositoryProvider.get(), trackingDataCollectorProvider.get(), sharedScreenStorageProvider.get());
  }

  public static GtmOptimizelyTracker_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    return new GtmOptimizelyTracker_Factory(configurationRepositoryProvider, customerRepositoryProvider, trackingDataCollectorProvider, sharedScreenStorageProvider);
  }

  public static GtmOptimizelyTracker newInstance(ConfigurationRepository configurationRepository,
      CustomerRepository customerRepository, TrackingDataCollector trackingDataCollector,
      SharedScreenStorage sharedScreenStorage) {
    return new GtmOptimizelyTracker(configurationRepository, customerRepository, trackingDataCollector, sharedScreenStorage);
  }
}
