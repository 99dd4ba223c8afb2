/*
 * Starts or ends the performance trace flow for the seamless reactivation journey in response to
 * Tracer commands, and always answers with a single Ignored event. The tracer work runs inside
 * map, so it happens when the returned stream is subscribed, not when execute is called.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationCommand
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.ReactivationSeamlessJourneyTraceFlow
import io.reactivex.rxjava3.core.Observable

class SeamlessReactivateTraceMiddleware(
    private val tracer: Tracer
) : SimpleMiddleware<SeamlessReactivationCommand.Tracer, SeamlessReactivationEvent.Internal> {

    override fun execute(command: SeamlessReactivationCommand.Tracer): Observable<SeamlessReactivationEvent.Internal> =
        Observable.just(command)
            .map {
                when (it) {
                    is SeamlessReactivationCommand.Tracer.Start -> startTracing()
                    is SeamlessReactivationCommand.Tracer.End -> endTracing(it.status)
                }
            }.map { SeamlessReactivationEvent.Internal.Ignored }

    private fun startTracing() {
        tracer.startTraceFlow(ReactivationSeamlessJourneyTraceFlow())
    }

    /**
     * A status is set only when the tracer returns a current flow; a null result skips it. The
     * stop call runs either way, after the status is set.
     */
    private fun endTracing(status: String) {
        (tracer.getTraceFlow(ReactivationSeamlessJourneyTraceFlow::class) as ReactivationSeamlessJourneyTraceFlow?)
            ?.setStatus(status)
        tracer.stopTraceFlow(ReactivationSeamlessJourneyTraceFlow::class)
    }
}
