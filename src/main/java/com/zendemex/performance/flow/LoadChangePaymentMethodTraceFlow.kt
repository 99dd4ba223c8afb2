/*
 * Records a flow type string under the flow_type key on the attached trace. The setter is skipped
 * while trace is null.
 */
package com.zendemex.performance.flow

class LoadChangePaymentMethodTraceFlow : TraceFlow(TRACE_NAME) {

    fun setFlowType(type: String) {
        trace?.putAttribute(FLOW_TYPE_KEY, type)
    }

    companion object {
        const val TRACE_NAME: String = "cpm_load"
        const val FLOW_TYPE_KEY: String = "flow_type"
    }
}
