/*
 * Turns tracing commands into calls on the Tracer and never emits an event. StartPauseWeekTracing
 * starts two flows: a pause-week flow, and a complete-journey flow tagged with the week id and a
 * mapped entry point. PauseWeekTracingRequestUnsuccessful finds the active complete-journey flow,
 * marks its UI update as failed and stops it. That failure path only acts after a start has
 * registered the flow.
 */
package com.zendemex.feature.editdelivery.edit.ui.middleware

import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryCommand
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.PauseWeekCompleteJourneyTraceFlow
import com.zendemex.performance.flow.PauseWeekTraceFlow
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class EditDeliveryTracerMiddleware(
    private val tracer: Tracer
) : SimpleMiddleware<EditDeliveryCommand.Tracing, EditDeliveryEvent.Internal> {

    override fun execute(command: EditDeliveryCommand.Tracing): Observable<EditDeliveryEvent.Internal> {
        // The block runs only on subscription, and toObservable of a Completable emits no items,
        // so the stream just completes; an exception thrown inside becomes onError.
        return Completable.fromCallable {
            when (command) {
                is EditDeliveryCommand.Tracing.StartPauseWeekTracing -> {
                    tracer.startTraceFlow(PauseWeekTraceFlow())
                    startCompleteJourneyTraceFlow(command)
                }
                EditDeliveryCommand.Tracing.PauseWeekTracingRequestUnsuccessful -> {
                    updateFailedCompleteJourneyTraceFlow()
                }
            }
        }.toObservable()
    }

    private fun startCompleteJourneyTraceFlow(command: EditDeliveryCommand.Tracing.StartPauseWeekTracing) {
        val traceFlow = PauseWeekCompleteJourneyTraceFlow()
        tracer.startTraceFlow(traceFlow)
        traceFlow.weekId = command.weekId.id
        traceFlow.setEntryPoint(mapEntryPoint(command.entryPoint))
    }

    private fun mapEntryPoint(entryPoint: EditDeliveryRoute.EntryPoint): PauseWeekCompleteJourneyTraceFlow.EntryPoint {
        // The when covers every enum constant with no else branch, so adding a route entry point
        // stops compilation until it is mapped here.
        return when (entryPoint) {
            EditDeliveryRoute.EntryPoint.HOME -> PauseWeekCompleteJourneyTraceFlow.EntryPoint.HOME
            EditDeliveryRoute.EntryPoint.MY_DELIVERIES -> PauseWeekCompleteJourneyTraceFlow.EntryPoint.MY_DELIVERIES
        }
    }

    private fun updateFailedCompleteJourneyTraceFlow() {
        // If no complete-journey flow is active, for example when no start command ran, this
        // returns and nothing is stopped.
        val traceFlow = tracer.getTraceFlow(PauseWeekCompleteJourneyTraceFlow::class) ?: return
        // The status is set before stopping so the flow ends carrying the failed result.
        traceFlow.setUiUpdateStatus(false)
        tracer.stopTraceFlow(PauseWeekCompleteJourneyTraceFlow::class)
    }
}
