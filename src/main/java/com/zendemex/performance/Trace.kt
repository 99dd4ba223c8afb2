package com.zendemex.performance

/**
 * Lifecycle of one named trace: call start before adding attributes or metrics, then stop once to
 * end it.
 */
interface Trace {

    /**
     * Stops the [Trace].
     */
    fun stop()

    /**
     * Starts the [Trace].
     */
    fun start()

    /**
     * Sets a String value in the [Trace]'s attributes.
     * @param key Attribute whose value needs to be set
     * @param value Value of the attribute
     */
    fun putAttribute(key: String, value: String)

    /**
     * Increments the given metric of the [Trace] by the given amount.
     * @param metric name of the metric whose value needs to be incremented
     * @param increment by how much the count needs to be increased
     */
    fun incrementMetric(metric: String, increment: Long)
}
