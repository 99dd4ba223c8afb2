package com.zendemex.androidapp.platform

class LaunchTraceFlow : TraceFlow(LAUNCH) {

    /**
     * Sets the "user_type" attribute of the trace.
     */
    fun setFlowType(type: String) {
        // No-op when the flow has not been started through Tracer, since trace is null until then.
        trace?.putAttribute(ATTRIBUTE_FLOW_TYPE, type)
    }

    companion object {
        private const val LAUNCH = "launch"
        private const val ATTRIBUTE_FLOW_TYPE = "user_type"
    }
}
