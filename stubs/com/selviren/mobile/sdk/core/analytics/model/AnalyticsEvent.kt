// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): an analytics event, its name and the parameters of its payloads.
package com.selviren.mobile.sdk.core.analytics.model

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal class AnalyticsEvent(val name: String, val parameters: Map<String, String>) {
    class Builder(private val name: String) {
        private val parameters = mutableMapOf<String, String>()

        /** Adds the payload's values, each key prefixed with the payload's component name. */
        fun withPayload(payload: AnalyticsPayload): Builder {
            payload.toMap().forEach { (key, value) -> parameters[payload.componentName + "." + key] = value }
            return this
        }

        fun build(): AnalyticsEvent = AnalyticsEvent(name, parameters.toMap())
    }
}
