/*
 * Turns recipe preview analytics events into tracking events through a command chosen per event
 * type, then hands them to a tracking event processor off the caller's thread; the returned
 * Completable never fails.
 */
package com.zendemex.features.food.recipepreview.ui.analytics.tracker

import com.zendemex.features.food.recipepreview.domain.analytics.event.RecipePreviewTrackingEvent
import com.zendemex.features.food.recipepreview.ui.analytics.RecipePreviewAnalyticsEvent
import com.zendemex.features.food.recipepreview.ui.analytics.command.RecipePreviewTrackingCommand
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class RecipePreviewTracker(
    private val recipePreviewDisplayTrackingCommand: RecipePreviewTrackingCommand<RecipePreviewAnalyticsEvent.Display>,
    private val trackingEventProcessor: TrackingEventProcessor
) {
    /**
     * Schedulers.io() is resolved on the first track call, not at construction.
     */
    private val trackingScheduler: Scheduler by lazy { Schedulers.io() }

    /**
     * The command runs on the IO scheduler, and an error from it or from the processor is logged
     * with the event, then turned into completion.
     */
    fun track(event: RecipePreviewAnalyticsEvent): Completable =
        getCommand(event)
            .subscribeOn(trackingScheduler)
            .flatMapCompletable { Completable.fromCallable { trackingEventProcessor.track(it) } }
            .doOnError { Timber.e(it, "Error sending this recipe preview event: $event") }
            .onErrorComplete()

    /**
     * This when has no else, so a new event subtype will not compile until it gets a command here.
     */
    private fun getCommand(event: RecipePreviewAnalyticsEvent): Single<RecipePreviewTrackingEvent> =
        when (event) {
            is RecipePreviewAnalyticsEvent.Display ->
                recipePreviewDisplayTrackingCommand.execute(event)
        }
}
