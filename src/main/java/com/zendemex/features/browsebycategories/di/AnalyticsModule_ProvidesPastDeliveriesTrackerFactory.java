/*
 * Supplies a BrowseByCategoriesTracker to Dagger by taking a TrackingEventProcessor from its
 * provider and passing it to AnalyticsModule.providesPastDeliveriesTracker. The instance get()
 * path and the static helper make the same module call, and the helper rejects a null result.
 */
package com.zendemex.features.browsebycategories.di;

import com.zendemex.features.browsebycategories.ui.analytics.tracker.BrowseByCategoriesTracker;
import com.zendemex.tracking.events.processor.TrackingEventProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesPastDeliveriesTrackerFactory implements Factory<BrowseByCategoriesTracker> {
  private final AnalyticsModule module;

  private final Provider<TrackingEventProcessor> trackingEventProcessorProvider;

  public AnalyticsModule_ProvidesPastDeliveriesTrackerFactory(AnalyticsModule module, Provider<TrackingEventProcessor> trackingEventProcessorProvider) {
    this.module = module;
    this.trackingEventProcessorProvider = trackingEventProcessorProvider;
  }

  @Override
  public BrowseByCategoriesTracker get() {
    // This factory caches no tracker, so each get() asks the provider for a processor and calls
    // the module method again.
    return providesPastDeliveriesTracker(module, trackingEventProcessorProvider.get());
  }

  public static AnalyticsModule_ProvidesPastDeliveriesTrackerFactory create(AnalyticsModule module, Provider<TrackingEventProcessor> trackingEventProcessorProvider) {
    return new AnalyticsModule_ProvidesPastDeliveriesTrackerFactory(module, trackingEventProcessorProvider);
  }

  public static BrowseByCategoriesTracker providesPastDeliveriesTracker(AnalyticsModule instance,
      TrackingEventProcessor trackingEventProcessor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.providesPastDeliveriesTracker(trackingEventProcessor));
  }
}
