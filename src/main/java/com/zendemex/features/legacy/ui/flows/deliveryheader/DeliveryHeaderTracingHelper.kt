/*
 * Ends the pause-week journey trace once the delivery header shows the outcome. Both methods fetch
 * the active PauseWeekCompleteJourneyTraceFlow and return at once if there is none. They act only
 * when the flow's weekId equals the given delivery date id. Each sets uiUpdateStatus before
 * stopping the flow, so the stopped trace carries the result.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.PauseWeekCompleteJourneyTraceFlow

class DeliveryHeaderTracingHelper(private val tracer: Tracer) {

    fun stopSuccessfulPauseWeekTracing(
        deliveryDateId: String,
        deliveryStatus: DeliveryStatus
    ) {
        val pauseWeekTraceFlow =
            tracer.getTraceFlow(PauseWeekCompleteJourneyTraceFlow::class) as PauseWeekCompleteJourneyTraceFlow?
                ?: return

        // Success needs a matching week and a Paused status. A matching week with any other status
        // leaves the trace running.
        if (pauseWeekTraceFlow.weekId == deliveryDateId &&
            deliveryStatus is DeliveryStatus.Paused
        ) {
            pauseWeekTraceFlow.uiUpdateStatus = true
            tracer.stopTraceFlow(PauseWeekCompleteJourneyTraceFlow::class)
        }
    }

    fun stopUnsuccessfulPauseWeekTracing(
        deliveryDateId: String,
    ) {
        val pauseWeekTraceFlow =
            tracer.getTraceFlow(PauseWeekCompleteJourneyTraceFlow::class) as PauseWeekCompleteJourneyTraceFlow?
                ?: return

        if (pauseWeekTraceFlow.weekId == deliveryDateId) {
            pauseWeekTraceFlow.uiUpdateStatus = false
            tracer.stopTraceFlow(PauseWeekCompleteJourneyTraceFlow::class)
        }
    }
}
