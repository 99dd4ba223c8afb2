/*
 * Adds login type and status attributes, and counts named metrics, on the attached trace. Each
 * call is skipped while trace is null.
 */
package com.zendemex.performance.flow

class EmailLoginTraceFlow : TraceFlow(TRACE_NAME) {

    fun setLoginType(type: String) {
        trace?.putAttribute(LOGIN_TYPE_KEY, type)
    }

    fun setLoginStatus(status: String) {
        trace?.putAttribute(LOGIN_STATUS_KEY, status)
    }

    /**
     * Each call adds exactly one to the named metric.
     */
    fun incrementMetric(metric: String) {
        trace?.incrementMetric(metric, 1)
    }

    companion object {
        const val TRACE_NAME: String = "email_login"
        const val LOGIN_TYPE_KEY: String = "type"
        const val LOGIN_STATUS_KEY: String = "status"
    }
}
