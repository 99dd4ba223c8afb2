/*
 * Collects fixed event fields at construction and extra parameters through chained calls, then
 * build turns them into one AnalyticsEvent. The GA4 fields are set inside withGa4 for the tribe
 * first, and the collected parameters are added after that.
 */
package com.zendemex.tracking.events

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.utils.addEvent
import com.zendemex.tracking.utils.addEventAction
import com.zendemex.tracking.utils.addEventCategory
import com.zendemex.tracking.utils.addEventLabel
import com.zendemex.tracking.utils.addEventName
import com.zendemex.tracking.withGa4

class AnalyticsEventBuilder(
    private val tribe: Tribe,
    private val screenName: String,
    private val event: String,
    private val eventCategory: String,
    private val eventAction: String,
    private val eventLabel: String
) {
    /**
     * Shared by every add method; the two kinds of add handle duplicate names differently.
     */
    private val parameters: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Overwrites any value already stored under the same name.
     */
    fun addParameter(parameterName: String, value: Any?): AnalyticsEventBuilder {
        parameters[parameterName] = value
        return this
    }

    fun addParameters(map: Map<String, Any?>): AnalyticsEventBuilder {
        // Keeps existing values: after addParameter("a", 1), adding mapOf("a" to 2) leaves "a" at
        // 1.
        map.forEach { parameters.putIfAbsent(it.key, it.value) }
        return this
    }

    fun addParameters(vararg pairs: Pair<String, Any?>): AnalyticsEventBuilder {
        pairs.forEach { parameters.putIfAbsent(it.first, it.second) }
        return this
    }

    fun build(): AnalyticsEvent {
        val event = AnalyticsEvent(screenName, this.event)
        event.withGa4(tribe) {
            addEvent(this@AnalyticsEventBuilder.event)
            addEventName(eventName)
            addEventCategory(eventCategory)
            addEventAction(eventAction)
            addEventLabel(eventLabel)
        }
        event.addParameters(parameters)
        return event
    }
}
