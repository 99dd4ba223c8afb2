/*
 * Trace flow with just a name and no attributes or metrics.
 */
package com.zendemex.performance.flow

class MyMenuLaunchTraceFlow : TraceFlow(TRACE_NAME) {
    companion object {
        const val TRACE_NAME: String = "menu_launch"
    }
}
