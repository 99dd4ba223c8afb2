/*
 * Reactivation journey trace. setStatus adds a "status" attribute, and does nothing while trace is
 * null.
 */
package com.zendemex.performance.flow

class ReactivationSeamlessJourneyTraceFlow : TraceFlow("reactivation_seamless_journey") {

    fun setStatus(type: String) {
        val status = "status"
        trace?.putAttribute(status, type)
    }

    companion object
}
