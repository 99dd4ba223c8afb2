/*
 * Routes each carousel Event to the command for its kind, then hands the resulting tracking event
 * to the TrackingEventProcessor. Nothing is recorded until the returned Completable is subscribed
 * to.
 */
package com.zendemex.food.recipecustomization.ui.analytics.tracker

import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Event
import com.zendemex.food.recipecustomization.ui.analytics.command.CustomizationTrackingCommand
import com.zendemex.food.recipecustomization.ui.analytics.event.CustomizationTrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable

internal class DefaultCustomizationCarouselTracker(
    private val onClickCommand: CustomizationTrackingCommand<Event.Click>,
    private val onSwipeCommand: CustomizationTrackingCommand<Event.Swipe>,
    private val trackingEventProcessor: TrackingEventProcessor
) : CustomizationCarouselTracker {

    override fun track(event: Event): Completable {
        // The when has no else branch, so Click and Swipe must be Event's only subtypes. Adding a
        // new subtype will not compile until it gets its own branch here.
        return when (event) {
            is Event.Click -> onClickCommand.execute(event)
            is Event.Swipe -> onSwipeCommand.execute(event)
        }.flatMapCompletable { it: CustomizationTrackingEvent ->
            Completable.fromCallable {
                // Runs only on subscription. The return value of track is dropped, and anything it
                // throws becomes the Completable's error.
                trackingEventProcessor.track(it)
            }
        }
    }
}
