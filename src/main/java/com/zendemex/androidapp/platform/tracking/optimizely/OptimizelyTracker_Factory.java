/*
 * Builds OptimizelyTracker objects from a Context, an AnalyticsTrackerConfig and an
 * OptimizelyManager from the Optimizely Android SDK. Each provider is held as given and read once
 * per get(). newInstance then hands the three values, in that order, to the tracker constructor,
 * yielding a new tracker per call.
 */
package com.zendemex.androidapp.platform.tracking.optimizely;

import android.content.Context;

import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptimizelyTracker_Factory implements Factory<OptimizelyTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTrackerConfig> analyticsTrackerConfigProvider;

  private final Provider<OptimizelyManager> optimizelyManagerProvider;

  public OptimizelyTracker_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTrackerConfig> analyticsTrackerConfigProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerConfigProvider = analyticsTrackerConfigProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
  }

  @Override
  public OptimizelyTracker get() {
    // The OptimizelyManager is resolved last, so an exception from the context or config provider
    // stops the call before the manager provider is touched.
    return newInstance(contextProvider.get(), analyticsTrackerConfigProvider.get(), optimizelyManagerProvider.get());
  }

  public static OptimizelyTracker_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTrackerConfig> analyticsTrackerConfigProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider) {
    return new OptimizelyTracker_Factory(contextProvider, analyticsTrackerConfigProvider, optimizelyManagerProvider);
  }

  /**
   * Direct construction path for callers already holding all three dependencies.
   */
  public static OptimizelyTracker newInstance(Context context,
      AnalyticsTrackerConfig analyticsTrackerConfig, OptimizelyManager optimizelyManager) {
    return new OptimizelyTracker(context, analyticsTrackerConfig, optimizelyManager);
  }
}
