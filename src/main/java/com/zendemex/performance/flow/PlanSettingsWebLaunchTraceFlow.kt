/*
 * Trace flow defined only by its name, with no attributes.
 */
package com.zendemex.performance.flow

class PlanSettingsWebLaunchTraceFlow : TraceFlow(TRACE_NAME) {
    companion object {
        const val TRACE_NAME: String = "plan_settings_launch"
    }
}
