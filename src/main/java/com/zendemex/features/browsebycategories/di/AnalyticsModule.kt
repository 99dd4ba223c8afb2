package com.zendemex.features.browsebycategories.di

import com.zendemex.features.browsebycategories.ui.analytics.tracker.BrowseByCategoriesTracker
import com.zendemex.features.browsebycategories.ui.analytics.tracker.DefaultBrowseByCategoriesTracker
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Gives the browse screens their tracker; the method keeps the name its Dagger factory calls.
 */
@Module
@InstallIn(FragmentComponent::class)
class AnalyticsModule {

    @Provides
    fun providesPastDeliveriesTracker(trackingEventProcessor: TrackingEventProcessor): BrowseByCategoriesTracker =
        DefaultBrowseByCategoriesTracker(trackingEventProcessor)
}
