/*
 * Sends the tracking event carried by a command to the tracking processor as a side effect that
 * feeds nothing back to the screen.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.middleware

import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenCommand
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable

class AnalyticsMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor
) : SimpleMiddleware<ErrorFlowScreenCommand.SendTrackingEvent, ErrorFlowScreenEvent.Internal> {
    override fun execute(command: ErrorFlowScreenCommand.SendTrackingEvent) =
        Observable.fromAction<ErrorFlowScreenEvent.Internal> {
            trackingEventProcessor.track(command.event.build())
        }
}
