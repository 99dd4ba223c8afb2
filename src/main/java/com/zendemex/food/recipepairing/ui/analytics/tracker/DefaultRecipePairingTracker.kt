/*
 * Sends each recipe pairing analytics event to the command for its subtype. Each tracking event
 * that command's execute emits is passed to the shared processor. The returned Completable
 * completes after every emitted event has been handed over.
 */
package com.zendemex.food.recipepairing.ui.analytics.tracker

import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics
import com.zendemex.food.recipepairing.api.ui.analytics.tracker.RecipePairingTracker
import com.zendemex.food.recipepairing.ui.analytics.command.RecipePairingTrackingCommand
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingTrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor

import io.reactivex.rxjava3.core.Completable

class DefaultRecipePairingTracker(
    private val onClickCommand: RecipePairingTrackingCommand<RecipePairingAnalytics.Event.Click>,
    private val onRemoveCommand: RecipePairingTrackingCommand<RecipePairingAnalytics.Event.Remove>,
    private val onSelectCommand: RecipePairingTrackingCommand<RecipePairingAnalytics.Event.Select>,
    private val onSwipeCommand: RecipePairingTrackingCommand<RecipePairingAnalytics.Event.Swipe>,
    private val trackingEventProcessor: TrackingEventProcessor
) : RecipePairingTracker {

    override fun track(event: RecipePairingAnalytics.Event): Completable {
        // The when has no else, so it compiles only while it covers every Event subtype; a new
        // subtype needs its own branch and command.
        return when (event) {
            is RecipePairingAnalytics.Event.Click -> onClickCommand.execute(event)
            is RecipePairingAnalytics.Event.Remove -> onRemoveCommand.execute(event)
            is RecipePairingAnalytics.Event.Select -> onSelectCommand.execute(event)
            is RecipePairingAnalytics.Event.Swipe -> onSwipeCommand.execute(event)
        }.flatMapCompletable { trackingEvent: RecipePairingTrackingEvent ->
            Completable.fromCallable {
                // fromCallable waits to call track until subscription, and an exception from track
                // becomes the Completable's error.
                trackingEventProcessor.track(trackingEvent)
            }
        }
    }
}
