/*
 * Trace flow with only a name; it records nothing else.
 */
package com.zendemex.performance.flow

class PauseWeekTraceFlow : TraceFlow(TRACE_NAME) {

    companion object {
        const val TRACE_NAME: String = "pause_week"
    }
}
