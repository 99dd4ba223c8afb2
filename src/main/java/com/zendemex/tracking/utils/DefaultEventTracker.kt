/*
 * Implements EventTracker with builders that each wrap one AnalyticsEvent and send it through
 * HFAnalytics. Builder is an inner class, so it reaches the outer hfAnalytics. Its event is
 * created with the standard GA4 fields when the builder is constructed; later addParameter calls
 * add to that same event, and send forwards it to the given tracker classes.
 */
package com.zendemex.tracking.utils

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsTracker
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4
import kotlin.reflect.KClass

class DefaultEventTracker(
    private val hfAnalytics: HFAnalytics
) : EventTracker {

    override fun create(
        tribe: Tribe,
        screenName: String,
        event: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String
    ): Builder {
        return Builder(tribe, screenName, event, eventCategory, eventAction, eventLabel)
    }

    inner class Builder(
        private val tribe: Tribe,
        private val screenName: String,
        val event: String,
        val eventCategory: String,
        val eventAction: String,
        val eventLabel: String
    ) : EventTracker.EventBuilder {

        private val analyticsEvent = AnalyticsEvent(screenName, event).apply {
            // The five standard fields are added only through withGa4 for the given tribe.
            withGa4(tribe) {
                addEvent(event)
                addEventName(eventName)
                addEventCategory(eventCategory)
                addEventAction(eventAction)
                addEventLabel(eventLabel)
            }
        }

        override fun addParameter(parameterName: String, value: Any?): Builder {
            analyticsEvent.addParameter(parameterName, value)
            return this
        }

        /**
         * Every call forwards the same event object, including every parameter added so far.
         */
        override fun send(vararg trackerIds: KClass<out AnalyticsTracker>) {
            hfAnalytics.send(analyticsEvent, *trackerIds)
        }
    }
}
