package com.zendemex.features.browsebycategories.di;

import com.zendemex.features.browsebycategories.ui.analytics.tracker.BrowseByCategoriesTracker;
import com.zendemex.tracking.events.processor.TrackingEventProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the tracker that the module method providesPastDeliveriesTracker builds, even
 * though it returns a BrowseByCategoriesTracker.
 */
public final class AnalyticsModule_ProvidesPastDeliveriesTrackerFactory implements Factory<BrowseByCategoriesTracker> {
  public static BrowseByCategoriesTracker providesPastDeliveriesTracker(AnalyticsModule instance,
      TrackingEventProcessor trackingEventProcessor) {
    // A null return from the module method throws here instead of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.providesPastDeliveriesTracker(trackingEventProcessor));
  }
}
