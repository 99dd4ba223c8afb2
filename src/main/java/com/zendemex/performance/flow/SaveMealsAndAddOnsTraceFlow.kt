/*
 * Trace flow carrying just its name and no extra attributes.
 */
package com.zendemex.performance.flow

class SaveMealsAndAddOnsTraceFlow : TraceFlow(TRACE_NAME) {

    companion object {
        const val TRACE_NAME: String = "save_meals_and_addons"
    }
}
