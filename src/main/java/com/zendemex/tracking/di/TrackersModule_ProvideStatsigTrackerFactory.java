package com.zendemex.tracking.di;

import android.content.Context;

import com.zendemex.experimentation.api.provider.ExperimentationTrackingProvider;
import com.zendemex.experimentation.api.provider.PublicExperimentationUserProvider;
import com.zendemex.tracking.statsig.StatsigTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StatsigTracker, built from context plus experimentation tracking info and
 * user providers.
 */
public final class TrackersModule_ProvideStatsigTrackerFactory implements Factory<StatsigTracker> {
  public static StatsigTracker provideStatsigTracker(TrackersModule instance, Context context,
      ExperimentationTrackingProvider trackingInfoProvider,
      PublicExperimentationUserProvider userProvider) {
    // Fails here if the module returns null instead of passing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsigTracker(context, trackingInfoProvider, userProvider));
  }
}
