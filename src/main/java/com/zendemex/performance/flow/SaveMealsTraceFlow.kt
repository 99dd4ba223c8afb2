/*
 * Trace flow defined by its name alone, with no attributes.
 */
package com.zendemex.performance.flow

class SaveMealsTraceFlow : TraceFlow(TRACE_NAME) {

    companion object {
        const val TRACE_NAME: String = "save_meals"
    }
}
