/*
 * Starts, looks up and stops Firebase Performance traces, keeping at most one flow per TraceFlow
 * subclass in a map keyed by its class.
 */
package com.zendemex.androidapp.platform

import com.google.firebase.perf.FirebasePerformance
import kotlin.reflect.KClass

class Tracer(private val performer: FirebasePerformance) {

    private val traces: MutableMap<KClass<out TraceFlow>, TraceFlow> = mutableMapOf()

    fun <T : TraceFlow> startTraceFlow(traceFlow: T) {
        val trace = performer.newTrace(traceFlow.name).also { traceFlow.trace = it }
        // Starting another flow of the same class replaces the map entry without stopping the
        // earlier trace.
        traces[traceFlow::class] = traceFlow
        trace.start()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : TraceFlow> getTraceFlow(cls: KClass<T>): T? = traces[cls] as T?

    fun <T : TraceFlow> stopTraceFlow(cls: KClass<T>) {
        // Stopping removes the entry first, so a repeated stop, or a stop with no earlier start,
        // does nothing.
        traces.remove(cls)?.trace?.stop()
    }
}
