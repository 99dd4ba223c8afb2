/*
 * Trace flow named "raf_launch"; setPageType tags the attached trace and does nothing while no
 * trace is set.
 */
package com.zendemex.androidapp.platform

class RafLaunchTraceFlow : TraceFlow(RAF_LAUNCH) {

    fun setPageType(type: String) {
        trace?.putAttribute(ATTRIBUTE_PAGE_TYPE, type)
    }

    companion object {
        private const val RAF_LAUNCH = "raf_launch"
        private const val ATTRIBUTE_PAGE_TYPE = "page_type"
    }
}
