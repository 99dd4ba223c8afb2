/*
 * Assembles AnalyticsTrackingSettings from three injected dependencies: an Android Context, an
 * AdjustTracker and an HFAnalytics instance. The providers are stored at construction; get()
 * resolves all three and passes them to newInstance, which can also be called directly when the
 * caller already holds the values.
 */
package com.zendemex.tracking;

import android.content.Context;
import com.zendemex.tracking.adjust.AdjustTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackingSettings_Factory implements Factory<AnalyticsTrackingSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<HFAnalytics> hfAnalyticsProvider;

  public AnalyticsTrackingSettings_Factory(Provider<Context> contextProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<HFAnalytics> hfAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.hfAnalyticsProvider = hfAnalyticsProvider;
  }

  @Override
  public AnalyticsTrackingSettings get() {
    // Providers are read left to right in constructor order, and a new settings object results
    // from every call.
    return newInstance(contextProvider.get(), adjustTrackerProvider.get(), hfAnalyticsProvider.get());
  }

  public static AnalyticsTrackingSettings_Factory create(Provider<Context> contextProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<HFAnalytics> hfAnalyticsProvider) {
    return new AnalyticsTrackingSettings_Factory(contextProvider, adjustTrackerProvider, hfAnalyticsProvider);
  }

  /**
   * Parameter order must match the AnalyticsTrackingSettings constructor: context, Adjust tracker,
   * then analytics.
   */
  public static AnalyticsTrackingSettings newInstance(Context context, AdjustTracker adjustTracker, HFAnalytics hfAnalytics) {
    return new AnalyticsTrackingSettings(context, adjustTracker, hfAnalytics);
  }
}
