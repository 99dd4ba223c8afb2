/*
 * Trace flow named "reactivation_launch"; setPageType adds a "page_type" attribute, and the call
 * does nothing before Tracer attaches a trace.
 */
package com.zendemex.androidapp.platform

class ReactivationLaunchTraceFlow : TraceFlow(REACTIVATION_LAUNCH) {

    fun setPageType(type: String) {
        trace?.putAttribute(ATTRIBUTE_PAGE_TYPE, type)
    }

    companion object {
        private const val REACTIVATION_LAUNCH = "reactivation_launch"
        private const val ATTRIBUTE_PAGE_TYPE = "page_type"
    }
}
