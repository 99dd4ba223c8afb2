package com.zendemex.tracking;

import android.content.Context;

import com.zendemex.tracking.adjust.AdjustTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new settings object; reuse, if any, comes from the component's scoping.
 */
public final class AnalyticsTrackingSettings_Factory implements Factory<AnalyticsTrackingSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  public AnalyticsTrackingSettings_Factory(Provider<Context> contextProvider,
      Provider<AdjustTracker> adjustTrackerProvider) {
    this.contextProvider = contextProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
  }

  @Override
  public AnalyticsTrackingSettings get() {
    // Arguments are fetched in constructor order: context first, then tracker.
    return newInstance(contextProvider.get(), adjustTrackerProvider.get());
  }

  public static AnalyticsTrackingSettings_Factory create(Provider<Context> contextProvider,
      Provider<AdjustTracker> adjustTrackerProvider) {
    return new AnalyticsTrackingSettings_Factory(contextProvider, adjustTrackerProvider);
  }

  /**
   * Parameter order must match the AnalyticsTrackingSettings constructor.
   */
  public static AnalyticsTrackingSettings newInstance(Context context, AdjustTracker adjustTracker) {
    return new AnalyticsTrackingSettings(context, adjustTracker);
  }
}
