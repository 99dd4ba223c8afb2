/*
 * Trace flow that carries just its name and records nothing else.
 */
package com.zendemex.performance.flow

class ViewToEditModeTraceFlow : TraceFlow(TRACE_NAME) {

    companion object {
        const val TRACE_NAME: String = "view_to_edit_mode"
    }
}
