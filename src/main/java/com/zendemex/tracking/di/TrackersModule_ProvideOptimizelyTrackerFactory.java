package com.zendemex.tracking.di;

import android.content.Context;

import com.zendemex.data.customer.CustomerAttributesRepository;
import com.zendemex.libs.optimizely.OptimizelySdk;
import com.zendemex.tracking.optimizely.OptimizelyTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for OptimizelyTracker, built from context, customer attributes and the Optimizely
 * SDK instance.
 */
public final class TrackersModule_ProvideOptimizelyTrackerFactory implements Factory<OptimizelyTracker> {
  public static OptimizelyTracker provideOptimizelyTracker(TrackersModule instance, Context context,
      CustomerAttributesRepository customerAttributesRepository, OptimizelySdk sdkProvider) {
    // The module decides how these are combined; a null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelyTracker(context, customerAttributesRepository, sdkProvider));
  }
}
