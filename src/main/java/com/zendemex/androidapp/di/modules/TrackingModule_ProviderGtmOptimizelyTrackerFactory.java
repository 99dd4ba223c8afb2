package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.tracking.GtmOptimizelyTracker;
import com.zendemex.libs.optimizely.ExperimentsAllocationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the tracker as an experiments allocation interceptor binding, distinct from the tracker
 * binding itself.
 */
public final class TrackingModule_ProviderGtmOptimizelyTrackerFactory implements Factory<ExperimentsAllocationInterceptor> {
  public static ExperimentsAllocationInterceptor providerGtmOptimizelyTracker(TrackingModule instance,
      GtmOptimizelyTracker gtmOptimizelyTracker) {
    // The tracker instance passed in is adapted by the module; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.providerGtmOptimizelyTracker(gtmOptimizelyTracker));
  }
}
