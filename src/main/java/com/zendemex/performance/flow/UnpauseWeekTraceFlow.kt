/*
 * Trace flow with only a name and no attributes or metrics.
 */
package com.zendemex.performance.flow

class UnpauseWeekTraceFlow : TraceFlow(TRACE_NAME) {

    companion object {
        const val TRACE_NAME: String = "unpause_week"
    }
}
