/*
 * Turns past-deliveries tracking events into TrackingEvents and hands each one to the
 * TrackingEventProcessor. track() picks a command by the event's concrete type and gets back a
 * Single that yields the TrackingEvent. It then chains a Completable that passes the result to the
 * processor. The processor is called only when the returned Completable is subscribed, and each
 * subscription calls it again.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.tracker

import com.zendemex.features.pastdeliveries.ui.analytics.command.FavoritesScrollTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.PastRecipesScrollTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.RecipeFavoriteTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.RecipesImpressionTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.TabClickTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.TapOnRecipeTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.command.ViewPastRecipesClickTrackCommand
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesFavoritesScrollTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesPastRecipesScrollTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesRecipeFavoriteTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesRecipeRatingTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesRecipesImpressionTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTabClickTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTapOnRecipeTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesViewPastRecipesClickTrackingEvent
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Each command handles exactly one event type. The rating event has no command because it builds
 * its own TrackingEvent.
 */
internal class DefaultPastDeliveriesTracker(
    private val tabClickTrackCommand: TabClickTrackCommand,
    private val viewPastRecipesClickTrackCommand: ViewPastRecipesClickTrackCommand,
    private val tapOnRecipeTrackCommand: TapOnRecipeTrackCommand,
    private val pastRecipesScrollTrackCommand: PastRecipesScrollTrackCommand,
    private val favoritesScrollTrackCommand: FavoritesScrollTrackCommand,
    private val recipesImpressionTrackCommand: RecipesImpressionTrackCommand,
    private val recipeFavoriteTrackCommand: RecipeFavoriteTrackCommand,
    private val trackingEventProcessor: TrackingEventProcessor,
) : PastDeliveriesTracker {
    /**
     * The when has no else branch, so its branches must cover every subtype of
     * PastDeliveriesTrackingEvent. A new subtype without a branch here stops the build.
     */
    override fun <Params> track(event: PastDeliveriesTrackingEvent<Params>): Completable {
        // The commands' execute(event) is invoked as soon as track() is called, whatever it does
        // with the event. The rating branch defers event.build(Unit) until subscription, so an
        // unsubscribed rating event does no work at all.
        val trackingEvent: Single<TrackingEvent> = when (event) {
            is PastDeliveriesTabClickTrackingEvent -> tabClickTrackCommand.execute(event)
            is PastDeliveriesViewPastRecipesClickTrackingEvent -> viewPastRecipesClickTrackCommand.execute(event)
            is PastDeliveriesTapOnRecipeTrackingEvent -> tapOnRecipeTrackCommand.execute(event)
            is PastDeliveriesPastRecipesScrollTrackingEvent -> pastRecipesScrollTrackCommand.execute(event)
            is PastDeliveriesFavoritesScrollTrackingEvent -> favoritesScrollTrackCommand.execute(event)
            is PastDeliveriesRecipesImpressionTrackingEvent -> recipesImpressionTrackCommand.execute(event)
            is PastDeliveriesRecipeFavoriteTrackingEvent -> recipeFavoriteTrackCommand.execute(event)
            is PastDeliveriesRecipeRatingTrackingEvent -> Single.fromCallable { event.build(Unit) }
        }
        // flatMapCompletable waits for the built TrackingEvent and then calls the processor inside
        // fromAction. An error from the Single, or one thrown by the processor, therefore reaches
        // the subscriber as onError rather than escaping from track().
        return trackingEvent.flatMapCompletable { Completable.fromAction { trackingEventProcessor.track(it) } }
    }
}
