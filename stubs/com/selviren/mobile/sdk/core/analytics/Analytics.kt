// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the analytics events the tree sends, and the manager that takes them.
// No analytics service stands behind it: events are kept in memory, the newest 100.
package com.selviren.mobile.sdk.core.analytics

import com.selviren.mobile.sdk.core.analytics.model.AnalyticsEvent

internal object Analytics {
    enum class Event(val eventName: String) {
        MULTI_COMPONENT_ENABLED_PRODUCTS_SET("multiComponentEnabledProductsSet"),
        KCO_API_SET_SNIPPET("kcoApiSetSnippet")
    }
}

internal class AnalyticsManager {
    private val events = ArrayDeque<AnalyticsEvent>()

    fun track(event: AnalyticsEvent) {
        synchronized(events) {
            if (events.size >= MAX_EVENTS) {
                events.removeFirst()
            }
            events.addLast(event)
        }
    }

    private companion object {
        const val MAX_EVENTS = 100
    }
}
