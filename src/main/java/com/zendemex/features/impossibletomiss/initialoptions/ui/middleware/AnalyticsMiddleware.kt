/*
 * Sends a tracking command's event to the TrackingEventProcessor as a side effect and returns no
 * screen events.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.middleware

import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenCommand
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Observable

class AnalyticsMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor
) : SimpleMiddleware<InitialOptionsScreenCommand.SendTrackingEvent, InitialOptionsScreenEvent.Internal> {

    override fun execute(command: InitialOptionsScreenCommand.SendTrackingEvent): Observable<InitialOptionsScreenEvent.Internal> {
        // fromAction runs only on subscription, emits no items and then completes, so the store
        // gets nothing back. An exception thrown by build or track becomes onError.
        return Observable.fromAction {
            trackingEventProcessor.track(command.event.build())
        }
    }
}
