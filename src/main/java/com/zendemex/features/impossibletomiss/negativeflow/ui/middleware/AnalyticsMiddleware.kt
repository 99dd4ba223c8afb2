/*
 * Passes negative-flow tracking commands to the tracking processor and produces no screen event.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable

class AnalyticsMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor
) : SimpleMiddleware<NegativeFlowScreenCommand.SendTrackingEvent, NegativeFlowScreenEvent.Internal> {

    override fun execute(command: NegativeFlowScreenCommand.SendTrackingEvent): Observable<NegativeFlowScreenEvent.Internal> {
        // fromAction waits until subscription to build and track the event, then completes without
        // emitting. The store gets no Internal event back, and an exception from build or track
        // reaches the subscriber as an error.
        return Observable.fromAction { trackingEventProcessor.track(command.event.build()) }
    }
}
