/*
 * Keeps at most one active trace flow per flow class. Starting a flow asks the provider for a
 * trace under the flow's name, attaches it to the flow, stores the flow and starts the trace.
 * Stopping forgets the flow and stops its trace. Cancelling only forgets it.
 */
package com.zendemex.performance

import com.zendemex.performance.flow.TraceFlow
import com.zendemex.performance.provider.PerformanceProvider
import kotlin.reflect.KClass

class Tracer(
    private val performer: PerformanceProvider
) {

    private val traces: MutableMap<KClass<out TraceFlow>, TraceFlow> = mutableMapOf()

    fun <T : TraceFlow> startTraceFlow(traceFlow: T) {
        val trace = performer.newTrace(traceFlow.name)
        traceFlow.trace = trace
        // The map is keyed by runtime class, so starting a second flow of the same class replaces
        // the first entry without stopping the earlier trace.
        traces[traceFlow::class] = traceFlow
        trace.start()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : TraceFlow> getTraceFlow(cls: KClass<T>): T? {
        return traces[cls] as? T
    }

    inline fun <reified T : TraceFlow> getTraceFlow(): T? = getTraceFlow(T::class)

    fun <T : TraceFlow> stopTraceFlow(cls: KClass<T>) {
        getTraceFlow(cls)?.let {
            // Removing returns the stored flow, and its attached trace is then stopped. Cancel
            // removes the entry but never calls stop.
            traces.remove(cls)?.trace?.stop()
        }
    }

    inline fun <reified T : TraceFlow> stopTraceFlow() = stopTraceFlow(T::class)

    fun <T : TraceFlow> cancelTraceFlow(cls: KClass<T>) {
        getTraceFlow(cls)?.let {
            traces.remove(cls)
        }
    }
}
