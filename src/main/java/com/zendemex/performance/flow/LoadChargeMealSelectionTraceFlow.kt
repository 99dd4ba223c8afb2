/*
 * Trace flow that carries only its name, with no attributes or metrics.
 */
package com.zendemex.performance.flow

class LoadChargeMealSelectionTraceFlow : TraceFlow(TRACE_NAME) {

    companion object {
        const val TRACE_NAME: String = "charge_meal_selection_launch"
    }
}
