package com.zendemex.tracking.di;

import com.zendemex.tracking.HFAnalytics;
import com.zendemex.tracking.utils.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory exposing EventTracker, built on top of the HFAnalytics binding.
 */
public final class TrackersModule_ProvideTrackingEventFactory implements Factory<EventTracker> {
  public static EventTracker provideTrackingEvent(TrackersModule instance,
      HFAnalytics hfAnalytics) {
    // Throws at injection if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingEvent(hfAnalytics));
  }
}
