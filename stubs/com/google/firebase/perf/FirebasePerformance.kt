// Stand-in for Firebase Performance Monitoring, which no registry serves: traces and HTTP metrics
// are timed and kept in memory and sent nowhere.
package com.google.firebase.perf

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    var isPerformanceCollectionEnabled: Boolean = true
        @JvmName("setPerformanceCollectionEnabledValue") set

    fun setPerformanceCollectionEnabled(enabled: Boolean) {
        isPerformanceCollectionEnabled = enabled
    }

    fun newTrace(traceName: String): Trace = Trace(traceName)

    fun newHttpMetric(url: String, httpMethod: String): HttpMetric = HttpMetric(url, httpMethod)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
