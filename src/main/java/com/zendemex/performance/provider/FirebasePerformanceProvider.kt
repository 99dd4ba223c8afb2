/*
 * Adapts Firebase Performance Monitoring to PerformanceProvider. It forwards the collection switch
 * unchanged and wraps each native trace in the module's own Trace type.
 */
package com.zendemex.performance.provider

import com.google.firebase.perf.FirebasePerformance
import com.zendemex.performance.Trace

class FirebasePerformanceProvider(
    private val performer: FirebasePerformance
) : PerformanceProvider {
    override fun setEnable(value: Boolean) {
        performer.setPerformanceCollectionEnabled(value)
    }

    override fun newTrace(key: String): Trace {
        return object : Trace {
            /**
             * Created once per newTrace call, so each returned Trace owns a separate native trace
             * under the given key.
             */
            private val trace: com.google.firebase.perf.metrics.Trace = performer.newTrace(key)
            override fun start() = trace.start()
            override fun stop() = trace.stop()
            override fun putAttribute(key: String, value: String) = trace.putAttribute(key, value)
            override fun incrementMetric(metric: String, increment: Long) =
                trace.incrementMetric(metric, increment)
        }
    }
}
