/*
 * Builds a StatsigTracker from a Context, an ExperimentationTrackingProvider and a
 * PublicExperimentationUserProvider, resolved through providers and passed, with the module, to
 * TrackersModule.provideStatsigTracker. The result is null-checked before it is returned.
 */
package com.zendemex.tracking.di;

import android.content.Context;

import com.zendemex.experimentation.api.provider.ExperimentationTrackingProvider;
import com.zendemex.experimentation.api.provider.PublicExperimentationUserProvider;
import com.zendemex.tracking.statsig.StatsigTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackersModule_ProvideStatsigTrackerFactory implements Factory<StatsigTracker> {
  private final TrackersModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ExperimentationTrackingProvider that reaches the module method as
   * trackingInfoProvider.
   */
  private final Provider<ExperimentationTrackingProvider> trackingInfoProviderProvider;

  private final Provider<PublicExperimentationUserProvider> userProviderProvider;

  public TrackersModule_ProvideStatsigTrackerFactory(TrackersModule module, Provider<Context> contextProvider, Provider<ExperimentationTrackingProvider> trackingInfoProviderProvider, Provider<PublicExperimentationUserProvider> userProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackingInfoProviderProvider = trackingInfoProviderProvider;
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public StatsigTracker get() {
    // Each call resolves context, tracking info and user provider in that order, then delegates,
    // so repeated calls may build separate trackers.
    return provideStatsigTracker(module, contextProvider.get(), trackingInfoProviderProvider.get(), userProviderProvider.get());
  }

  public static TrackersModule_ProvideStatsigTrackerFactory create(TrackersModule module, Provider<Context> contextProvider, Provider<ExperimentationTrackingProvider> trackingInfoProviderProvider, Provider<PublicExperimentationUserProvider> userProviderProvider) {
    // Creating the factory does not resolve anything; all provider calls wait until get().
    return new TrackersModule_ProvideStatsigTrackerFactory(module, contextProvider, trackingInfoProviderProvider, userProviderProvider);
  }

  public static StatsigTracker provideStatsigTracker(TrackersModule instance, Context context,
      ExperimentationTrackingProvider trackingInfoProvider,
      PublicExperimentationUserProvider userProvider) {
    // A null from the module method is turned into a NullPointerException, so injection sites
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsigTracker(context, trackingInfoProvider, userProvider));
  }
}
