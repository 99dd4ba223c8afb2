/*
 * Forwards a tracking command's event to the tracking processor and answers with a single Ignore
 * event.
 */
package com.zendemex.features.food.addonssubscription.subscribe.middlewares

import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor

import io.reactivex.rxjava3.core.Observable

internal class SubscribeTrackingMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor
) : SimpleMiddleware<AddonsSubscriptionCommand.TrackingAnalytics, AddonsSubscriptionEvent.Internal> {

    override fun execute(command: AddonsSubscriptionCommand.TrackingAnalytics): Observable<AddonsSubscriptionEvent.Internal> {
        // Tracking happens at execute time, before anyone subscribes to the returned Observable.
        trackingEventProcessor.track(command.trackingEvent)
        // Ignore is emitted so that the command still yields exactly one event.
        return Observable.just(AddonsSubscriptionEvent.Internal.Ignore)
    }
}
