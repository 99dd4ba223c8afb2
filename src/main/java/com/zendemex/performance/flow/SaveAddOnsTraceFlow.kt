/*
 * Trace flow that only supplies a name, with no attributes or metrics.
 */
package com.zendemex.performance.flow

class SaveAddOnsTraceFlow : TraceFlow(TRACE_NAME) {

    companion object {
        const val TRACE_NAME: String = "save_addons"
    }
}
