/*
 * Sends the tracking event carried by a TrackingAnalytics command to the tracking processor and
 * answers with a single Internal.Ignore.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.middleware

import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeCommand.TrackingAnalytics
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor

import io.reactivex.rxjava3.core.Observable

class SkipOrUnsubscribeTrackingMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor
) : SimpleMiddleware<TrackingAnalytics, Internal> {

    override fun execute(command: TrackingAnalytics): Observable<Internal> {
        // Tracking runs as soon as execute is called, not when the returned observable is
        // subscribed.
        trackingEventProcessor.track(command.trackingEvent)
        return Observable.just(Internal.Ignore)
    }
}
