/*
 * Records a page type string under the page_type key on the attached trace. This is skipped while
 * trace is null.
 */
package com.zendemex.performance.flow

class RafLaunchTraceFlow : TraceFlow(TRACE_NAME) {

    fun setPageType(type: String) {
        trace?.putAttribute(PAGE_TYPE_KEY, type)
    }

    companion object {
        const val TRACE_NAME: String = "raf_launch"
        const val PAGE_TYPE_KEY: String = "page_type"
    }
}
