/*
 * Trace flow with only a name; it sets no attributes or metrics.
 */
package com.zendemex.performance.flow

class SaveMealsSkipAddonsTraceFlow : TraceFlow(TRACE_NAME) {

    companion object {
        const val TRACE_NAME: String = "save_meals_skip_addons"
    }
}
