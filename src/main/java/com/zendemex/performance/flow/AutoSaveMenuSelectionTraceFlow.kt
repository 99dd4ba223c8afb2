/*
 * Records screen source, action and result as string attributes on the trace attached to this
 * flow. Each setter does nothing while trace is null, as it is before the tracer attaches one, so
 * values set earlier are lost.
 */
package com.zendemex.performance.flow

class AutoSaveMenuSelectionTraceFlow : TraceFlow(TRACE_NAME) {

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
        const val TRACE_NAME: String = "auto_save_menu_selection"
        const val SCREEN_SOURCE_KEY: String = "screen_source"
        const val ACTION_KEY: String = "action"
        const val RESULT_KEY: String = "result"
    }
}
