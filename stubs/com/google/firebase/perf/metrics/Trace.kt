// Stand-in for Firebase Performance Monitoring, which no registry serves: traces and HTTP metrics
// are timed and kept in memory and sent nowhere.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String) {
    private val attributes = mutableMapOf<String, String>()
    private val metrics = mutableMapOf<String, Long>()
    var startTimeNanos: Long = 0
        private set
    var durationNanos: Long = 0
        private set

    /**
     * A second start here restarts the timer, unlike Firebase, which ignores a start on a trace
     * already started.
     */
    fun start() {
        startTimeNanos = System.nanoTime()
    }

    fun stop() {
        if (startTimeNanos != 0L) durationNanos = System.nanoTime() - startTimeNanos
    }

    /**
     * There is no check in this stub, unlike Firebase, which drops attributes past five per trace
     * or with over-long names or values.
     */
    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttribute(attribute: String): String? = attributes[attribute]

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
    }

    fun getLongMetric(metricName: String): Long = metrics[metricName] ?: 0L
}

class HttpMetric internal constructor(val url: String, val httpMethod: String) {
    var requestPayloadSize: Long = -1
        private set
    var responsePayloadSize: Long = -1
        private set
    var httpResponseCode: Int = 0
        private set
    private var startTimeNanos: Long = 0
    var durationNanos: Long = 0
        private set

    fun start() {
        startTimeNanos = System.nanoTime()
    }

    fun stop() {
        if (startTimeNanos != 0L) durationNanos = System.nanoTime() - startTimeNanos
    }

    fun setRequestPayloadSize(bytes: Long) {
        requestPayloadSize = bytes
    }

    fun setResponsePayloadSize(bytes: Long) {
        responsePayloadSize = bytes
    }

    fun setHttpResponseCode(code: Int) {
        httpResponseCode = code
    }
}
