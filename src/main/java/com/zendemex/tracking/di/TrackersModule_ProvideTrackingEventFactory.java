/*
 * Supplies an EventTracker by passing a resolved HFAnalytics to
 * TrackersModule.provideTrackingEvent and null-checking the result.
 */
package com.zendemex.tracking.di;

import com.zendemex.tracking.HFAnalytics;
import com.zendemex.tracking.utils.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackersModule_ProvideTrackingEventFactory implements Factory<EventTracker> {
  private final TrackersModule module;

  private final Provider<HFAnalytics> hfAnalyticsProvider;

  public TrackersModule_ProvideTrackingEventFactory(TrackersModule module, Provider<HFAnalytics> hfAnalyticsProvider) {
    this.module = module;
    this.hfAnalyticsProvider = hfAnalyticsProvider;
  }

  @Override
  public EventTracker get() {
    // HFAnalytics is fetched from its provider on every call, and the resulting tracker is not
    // kept by this factory.
    return provideTrackingEvent(module, hfAnalyticsProvider.get());
  }

  public static TrackersModule_ProvideTrackingEventFactory create(TrackersModule module, Provider<HFAnalytics> hfAnalyticsProvider) {
    return new TrackersModule_ProvideTrackingEventFactory(module, hfAnalyticsProvider);
  }

  public static EventTracker provideTrackingEvent(TrackersModule instance,
      HFAnalytics hfAnalytics) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingEvent(hfAnalytics));
  }
}
