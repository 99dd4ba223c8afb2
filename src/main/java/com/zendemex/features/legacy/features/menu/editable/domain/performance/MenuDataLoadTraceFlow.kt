package com.zendemex.features.legacy.features.menu.editable.domain.performance

import com.zendemex.performance.flow.TraceFlow

/**
 * A trace flow to keep track of the menu data loading.
 *
 * @param weekId The week Id associated to the menu being loaded
 */
class MenuDataLoadTraceFlow(val weekId: String) : TraceFlow(
    name = "menu_data_load",
) {
    /**
     * Notify this TraceFlow of the data load result
     * @param result the result
     */
    fun setResult(result: Result) {
        // trace can be null, so the result is recorded only while a trace is actually running
        // and is silently dropped otherwise.
        trace?.putAttribute(RESULT_ATTRIBUTE_KEY, result.label)
    }

    /**
     * Predefined results for the menu data load
     */
    enum class Result(internal val label: String) {
        /**
         * Refers to a successful menu load
         */
        SUCCESS(label = "success"),

        /**
         * Refers to an error while attempting to load the menu
         */
        ERROR(label = "error"),
    }

    /**
     * Every result is stored under this single key, so a later setResult call on the same flow
     * overwrites the earlier label.
     */
    private companion object {
        const val RESULT_ATTRIBUTE_KEY = "result"
    }
}
