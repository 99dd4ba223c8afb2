/*
 * Produces DataTrackingTrackingHelper objects from a ScreenNameTracker and an HFAnalytics
 * instance. The constructor and create() only store the providers, so nothing is resolved until
 * get() pulls both and delegates to newInstance.
 */
package com.zendemex.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataTrackingTrackingHelper_Factory implements Factory<DataTrackingTrackingHelper> {
  private final Provider<ScreenNameTracker> screenTrackerProvider;

  private final Provider<HFAnalytics> hfAnalyticsProvider;

  public DataTrackingTrackingHelper_Factory(Provider<ScreenNameTracker> screenTrackerProvider,
      Provider<HFAnalytics> hfAnalyticsProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.hfAnalyticsProvider = hfAnalyticsProvider;
  }

  @Override
  public DataTrackingTrackingHelper get() {
    // Each call resolves both providers again and returns a distinct helper.
    return newInstance(screenTrackerProvider.get(), hfAnalyticsProvider.get());
  }

  public static DataTrackingTrackingHelper_Factory create(Provider<ScreenNameTracker> screenTrackerProvider,
      Provider<HFAnalytics> hfAnalyticsProvider) {
    return new DataTrackingTrackingHelper_Factory(screenTrackerProvider, hfAnalyticsProvider);
  }

  /**
   * Entry point for callers that already hold the tracker and analytics objects, bypassing the
   * providers.
   */
  public static DataTrackingTrackingHelper newInstance(ScreenNameTracker screenTracker, HFAnalytics hfAnalytics) {
    return new DataTrackingTrackingHelper(screenTracker, hfAnalytics);
  }
}
