/*
 * Forwards the analytics event inside a command to the tracker and answers with a single Ignore
 * event, so the command loop gets a result without any state change.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.features.pastdeliveries.ui.analytics.tracker.PastDeliveriesTracker
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class PastDeliveriesAnalyticsMiddleware(
    private val pastDeliveriesTracker: PastDeliveriesTracker
) : SimpleMiddleware<PastDeliveriesCommand.Analytics, PastDeliveriesEvent.Internal> {

    override fun execute(command: PastDeliveriesCommand.Analytics): Observable<PastDeliveriesEvent.Internal> {
        val ignore = Observable.just<PastDeliveriesEvent.Internal>(PastDeliveriesEvent.Internal.Ignore)
        // Ignore is emitted only after tracking completes; a tracking error is not caught here and
        // reaches the subscriber instead.
        return pastDeliveriesTracker.track(command.event).andThen(ignore)
    }
}
