/*
 * Turns a GtmOptimizelyTracker into an ExperimentsAllocationInterceptor through the module's
 * providerGtmOptimizelyTracker; the bound type is the interceptor, not the tracker.
 * OptimizelyInitializer_MembersInjector takes a Set of this same interceptor type.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.tracking.GtmOptimizelyTracker;
import com.zendemex.libs.optimizely.ExperimentsAllocationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProviderGtmOptimizelyTrackerFactory implements Factory<ExperimentsAllocationInterceptor> {
  private final TrackingModule module;

  private final Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider;

  public TrackingModule_ProviderGtmOptimizelyTrackerFactory(TrackingModule module,
      Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider) {
    this.module = module;
    this.gtmOptimizelyTrackerProvider = gtmOptimizelyTrackerProvider;
  }

  @Override
  public ExperimentsAllocationInterceptor get() {
    // Each get() asks the tracker provider again; if that provider builds a new tracker, its five
    // dependencies are resolved again as well.
    return providerGtmOptimizelyTracker(module, gtmOptimizelyTrackerProvider.get());
  }

  public static TrackingModule_ProviderGtmOptimizelyTrackerFactory create(TrackingModule module,
      Provider<GtmOptimizelyTracker> gtmOptimizelyTrackerProvider) {
    return new TrackingModule_ProviderGtmOptimizelyTrackerFactory(module, gtmOptimizelyTrackerProvider);
  }

  public static ExperimentsAllocationInterceptor providerGtmOptimizelyTracker(TrackingModule instance,
      GtmOptimizelyTracker gtmOptimizelyTracker) {
    // A null interceptor from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerGtmOptimizelyTracker(gtmOptimizelyTracker));
  }
}
