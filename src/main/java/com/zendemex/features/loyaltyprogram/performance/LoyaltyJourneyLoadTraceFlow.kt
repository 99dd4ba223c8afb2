/*
 * Tags the loyalty program load trace with its outcome, stored under the attribute key "state" as
 * "success" or "error".
 */
package com.zendemex.features.loyaltyprogram.performance

import com.zendemex.performance.flow.TraceFlow

class LoyaltyJourneyLoadTraceFlow : TraceFlow(name = "loyalty_program_load") {

    /**
     * Does nothing when trace is null, so the outcome is only recorded while a trace exists.
     */
    fun setState(state: State) {
        trace?.putAttribute(ATTRIBUTE_STATE, state.value)
    }

    enum class State(val value: String) {
        SUCCESS("success"),
        ERROR("error")
    }

    private companion object {
        private const val ATTRIBUTE_STATE = "state"
    }
}
