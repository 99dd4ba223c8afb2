/*
 * Creates a GtmOptimizelyTracker from five collaborators: a ConfigurationRepository, a
 * CustomerRepository, a TrackingDataCollector, a SharedScreenStorage and an HFAnalytics instance.
 * get() resolves each from its provider and passes them to the module's
 * provideGtmOptimizelyTracker. A GtmOptimizelyTracker is also the input that
 * TrackingModule_ProviderGtmOptimizelyTrackerFactory turns into an
 * ExperimentsAllocationInterceptor. This class keeps no tracker, so two get() calls mean two calls
 * to the module method.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.tracking.GtmOptimizelyTracker;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.tracking.HFAnalytics;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideGtmOptimizelyTrackerFactory implements Factory<GtmOptimizelyTracker> {
  private final TrackingModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  /**
   * SharedScreenStorage is the same type that SharingModule_ProvideSharedScreenStorageFactory
   * supplies.
   */
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<HFAnalytics> hfAnalyticsProvider;

  public TrackingModule_ProvideGtmOptimizelyTrackerFactory(TrackingModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<HFAnalytics> hfAnalyticsProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.hfAnalyticsProvider = hfAnalyticsProvider;
  }

  @Override
  public GtmOptimizelyTracker get() {
    // All five providers are asked on every call, in the parameter order of the module method.
    return provideGtmOptimizelyTracker(module, configurationRepositoryProvider.get(), customerRepositoryProvider.get(), trackingDataCollectorProvider.get(), sharedScreenStorageProvider.get(), hfAnalyticsProvider.get());
  }

  public static TrackingModule_ProvideGtmOptimizelyTrackerFactory create(TrackingModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<HFAnalytics> hfAnalyticsProvider) {
    return new TrackingModule_ProvideGtmOptimizelyTrackerFactory(module, configurationRepositoryProvider, customerRepositoryProvider, trackingDataCollectorProvider, sharedScreenStorageProvider, hfAnalyticsProvider);
  }

  public static GtmOptimizelyTracker provideGtmOptimizelyTracker(TrackingModule instance,
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository,
      TrackingDataCollector trackingDataCollector, SharedScreenStorage sharedScreenStorage,
      HFAnalytics hfAnalytics) {
    // A null tracker from the module becomes a NullPointerException here rather than a null
    // dependency downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideGtmOptimizelyTracker(configurationRepository, customerRepository, trackingDataCollector, sharedScreenStorage, hfAnalytics));
  }
}
