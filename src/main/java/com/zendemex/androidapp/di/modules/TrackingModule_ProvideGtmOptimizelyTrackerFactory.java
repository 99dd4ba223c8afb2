package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.tracking.GtmOptimizelyTracker;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.tracking.HFAnalytics;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the tracker, which receives configuration, customer, tracking collector, screen
 * storage and analytics dependencies.
 */
public final class TrackingModule_ProvideGtmOptimizelyTrackerFactory implements Factory<GtmOptimizelyTracker> {
  public static GtmOptimizelyTracker provideGtmOptimizelyTracker(TrackingModule instance,
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository,
      TrackingDataCollector trackingDataCollector, SharedScreenStorage sharedScreenStorage,
      HFAnalytics hfAnalytics) {
    // Argument order must match the module method signature; a null result fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideGtmOptimizelyTracker(configurationRepository, customerRepository, trackingDataCollector, sharedScreenStorage, hfAnalytics));
  }
}
