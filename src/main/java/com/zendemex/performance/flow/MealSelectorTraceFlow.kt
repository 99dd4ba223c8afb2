/*
 * Stores screen source, action and result as string attributes on the attached trace. Nothing is
 * written while trace is null. The key constants are private to this class.
 */
package com.zendemex.performance.flow

class MealSelectorTraceFlow : TraceFlow(TRACE_NAME) {

    fun setScreenSource(screenSource: String) {
        trace?.putAttribute(SCREEN_SOURCE_KEY, screenSource)
    }

    fun setAction(action: String) {
        trace?.putAttribute(ACTION_KEY, action)
    }

    fun setResult(result: String) {
        trace?.putAttribute(RESULT_KEY, result)
    }

    private companion object {
        const val TRACE_NAME: String = "meal_selector_action"
        const val SCREEN_SOURCE_KEY: String = "screen_source"
        const val ACTION_KEY: String = "action"
        const val RESULT_KEY: String = "result"
    }
}
