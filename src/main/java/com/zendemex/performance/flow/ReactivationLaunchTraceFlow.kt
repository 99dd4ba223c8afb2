/*
 * Stores a page type string under the page_type key on the attached trace. Nothing is stored while
 * no trace is attached.
 */
package com.zendemex.performance.flow

class ReactivationLaunchTraceFlow : TraceFlow(TRACE_NAME) {

    fun setPageType(type: String) {
        trace?.putAttribute(PAGE_TYPE_KEY, type)
    }

    companion object {
        const val TRACE_NAME: String = "reactivation_launch"
        const val PAGE_TYPE_KEY: String = "page_type"
    }
}
