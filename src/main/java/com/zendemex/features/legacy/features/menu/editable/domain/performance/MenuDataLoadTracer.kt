package com.zendemex.features.legacy.features.menu.editable.domain.performance

import com.zendemex.features.legacy.features.menu.editable.domain.performance.MenuDataLoadTraceFlow.Result
import com.zendemex.food.menu.api.WeekId
import com.zendemex.performance.Tracer

internal class MenuDataLoadTracer(private val tracer: Tracer) {

    /**
     * Starts the [TRACE_CLASS] TraceFlow if [tracer] doesn't have it active
     * @param weekId The week Id for the menu being loaded
     */
    fun onMenuStartedLoading(weekId: WeekId) {
        // Only one menu load flow is tracked at a time; a second start while one is active keeps
        // the first flow and its week id.
        if (tracer.getTraceFlow(TRACE_CLASS) != null) return
        tracer.startTraceFlow(MenuDataLoadTraceFlow(weekId = weekId.id))
    }

    /**
     * Notify the tracer that the menu has been loaded for the given [weekId]
     * @param weekId the week id
     */
    fun onMenuLoaded(weekId: WeekId) {
        stopTrace(weekId, Result.SUCCESS)
    }

    /**
     * Notify the tracer of an error while attempting to load the menu for the given [weekId]
     * @param weekId the week id
     */
    fun onErrorLoadingMenu(weekId: WeekId) {
        stopTrace(weekId, Result.ERROR)
    }

    /**
     * Records the result on the active [TRACE_CLASS] Trace and stops it, unregistering it from this Tracer.
     * If the Trace currently active on the tracer is not for the expected [weekId],
     * it is not stopped.
     *
     * @param weekId The week id for the trace to be stopped
     * @param result The result of the menu data load
     */
    private fun stopTrace(
        weekId: WeekId,
        result: Result,
    ) {
        // The result is written before the week check, so a load finishing for another week still
        // labels the active flow without stopping it.
        val traceFlow = tracer.getTraceFlow(TRACE_CLASS) ?: return
        traceFlow.setResult(result = result)

        // A flow is stopped only by the outcome for the week it was started with, so an outcome
        // for another week cannot end its timing.
        if (traceFlow.weekId == weekId.id) {
            tracer.stopTraceFlow(TRACE_CLASS)
        }
    }

    private companion object {
        /**
         * The flow is looked up by class, which is why at most one menu load flow can be
         * registered on the tracer.
         */
        val TRACE_CLASS = MenuDataLoadTraceFlow::class
    }
}
