package com.zendemex.tracking.di;

import com.zendemex.tracking.EventParametersProvider;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for EventParametersProvider, built from the collector, an enable flag and a
 * profile id.
 */
public final class TrackersModule_ProvideEventsParamsProviderFactory implements Factory<EventParametersProvider> {
  public static EventParametersProvider provideEventsParamsProvider(TrackersModule instance,
      TrackingDataCollector trackingDataCollector, boolean eventsParamsEnabled,
      String iterableUserProfileId) {
    // The flag and id are fixed at creation; a null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsParamsProvider(trackingDataCollector, eventsParamsEnabled, iterableUserProfileId));
  }
}
