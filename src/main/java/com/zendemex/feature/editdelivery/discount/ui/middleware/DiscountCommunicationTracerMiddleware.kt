/*
 * Starts a pause-week performance trace when the StartPauseWeekTracing command arrives, purely as
 * a side effect.
 */
package com.zendemex.feature.editdelivery.discount.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationCommand
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationEvent
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.PauseWeekTraceFlow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DiscountCommunicationTracerMiddleware(
    private val tracer: Tracer
) : SimpleMiddleware<DiscountCommunicationCommand.StartPauseWeekTracing, DiscountCommunicationEvent.Internal> {
    override fun execute(command: DiscountCommunicationCommand.StartPauseWeekTracing): Observable<DiscountCommunicationEvent.Internal> {
        // The trace starts on subscription, not when execute is called. The Completable converted
        // to an Observable emits no events and just completes, or it errors if startTraceFlow
        // throws.
        return Completable.fromCallable {
            tracer.startTraceFlow(PauseWeekTraceFlow())
        }.toObservable()
    }
}
