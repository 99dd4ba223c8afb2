/*
 * Records a flow type string on the attached trace under the user_type key. Nothing is recorded
 * while no trace is attached.
 */
package com.zendemex.performance.flow

class LaunchTraceFlow : TraceFlow(TRACE_NAME) {

    fun setFlowType(type: String) {
        trace?.putAttribute(FLOW_TYPE_KEY, type)
    }

    companion object {
        const val TRACE_NAME: String = "launch"
        const val FLOW_TYPE_KEY: String = "user_type"
    }
}
