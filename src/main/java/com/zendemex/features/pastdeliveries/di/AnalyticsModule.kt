/*
 * Builds the PastDeliveriesTracker for the fragment scope by handing seven track commands and the
 * shared TrackingEventProcessor to DefaultPastDeliveriesTracker. The provider is unscoped, so
 * Dagger runs it for each injection request inside a fragment component rather than caching one
 * tracker. The commands and the processor are resolved from their own bindings elsewhere in the
 * graph.
 */
package com.zendemex.features.pastdeliveries.di

import com.zendemex.features.pastdeliveries.ui.analytics.command.FavoritesScrollTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.PastRecipesScrollTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.RecipeFavoriteTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.RecipesImpressionTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.TabClickTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.TapOnRecipeTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.ViewPastRecipesClickTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.tracker.DefaultPastDeliveriesTracker
import com.zendemex.features.pastdeliveries.ui.analytics.tracker.PastDeliveriesTracker
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Gives the past deliveries screens their tracker; the method keeps the name its Dagger factory calls.
 */
@Module
@InstallIn(FragmentComponent::class)
internal class AnalyticsModule {

    /**
     * The arguments are passed positionally to the constructor. Because each command has its own
     * type, a swapped order fails to compile rather than sending events to the wrong command.
     * Adding a command means changing this signature, the constructor call and the tracker
     * together.
     */
    @Provides
    fun providesPastDeliveriesTracker(
        tabClickTrackCommand: TabClickTrackCommand,
        viewPastRecipesClickTrackCommand: ViewPastRecipesClickTrackCommand,
        tapOnRecipeTrackCommand: TapOnRecipeTrackCommand,
        pastRecipesScrollTrackCommand: PastRecipesScrollTrackCommand,
        favoritesScrollTrackCommand: FavoritesScrollTrackCommand,
        recipesImpressionTrackCommand: RecipesImpressionTrackCommand,
        recipeFavoriteTrackCommand: RecipeFavoriteTrackCommand,
        trackingEventProcessor: TrackingEventProcessor,
    ): PastDeliveriesTracker = DefaultPastDeliveriesTracker(
        tabClickTrackCommand,
        viewPastRecipesClickTrackCommand,
        tapOnRecipeTrackCommand,
        pastRecipesScrollTrackCommand,
        favoritesScrollTrackCommand,
        recipesImpressionTrackCommand,
        recipeFavoriteTrackCommand,
        trackingEventProcessor,
    )
}
