/*
 * Builds the GtmOptimizelyTracker from four collaborators: the configuration repository, the
 * customer repository, a TrackingDataCollector and a SharedScreenStorage. All four go to
 * ApplicationModule.provideGtmOptimizelyTracker. Each get() resolves all four providers eagerly
 * and in that order, then null-checks the module's result. The factory stores only the module and
 * the four providers, so any reuse of a tracker across calls depends on what those providers and
 * the module return.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.GtmOptimizelyTracker;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGtmOptimizelyTrackerFactory implements Factory<GtmOptimizelyTracker> {
  private final ApplicationModule module;

  /**
   * Field order matches the module method's parameter order. get(), create() and the constructor
   * all rely on that order, so changing one requires changing all four.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Its parameter is named dataCollector in the static helper; it is the same
   * TrackingDataCollector dependency.
   */
  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * Stores references only. Nothing is resolved here, so this factory can be built before any of
   * its dependencies exist.
   */
  public ApplicationModule_ProvideGtmOptimizelyTrackerFactory(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
  }

  @Override
  public GtmOptimizelyTracker get() {
    // Four provider calls run left to right: configuration, customer, data collector, screen
    // storage. An exception in a later one means the earlier resolved objects are simply dropped.
    return provideGtmOptimizelyTracker(module, configurationRepositoryProvider.get(), customerRepositoryProvider.get(), trackingDataCollectorProvider.get(), sharedScreenStorageProvider.get());
  }

  /**
   * Static constructor wrapper with the same four providers; it performs no resolution.
   */
  public static ApplicationModule_ProvideGtmOptimizelyTrackerFactory create(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<SharedScreenStorage> sharedScreenStorageProvider) {
    return new ApplicationModule_ProvideGtmOptimizelyTrackerFactory(module, configurationRepositoryProvider, customerRepositoryProvider, trackingDataCollectorProvider, sharedScreenStorageProvider);
  }

  /**
   * Callable directly with concrete dependencies, skipping the providers.
   */
  public static GtmOptimizelyTracker provideGtmOptimizelyTracker(ApplicationModule instance,
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository,
      TrackingDataCollector dataCollector, SharedScreenStorage sharedScreenStorage) {
    // Throws a NullPointerException if the module returns null, so injection sites never see a
    // null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideGtmOptimizelyTracker(configurationRepository, customerRepository, dataCollector, sharedScreenStorage));
  }
}
