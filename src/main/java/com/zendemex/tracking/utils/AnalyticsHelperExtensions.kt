/*
 * Extension functions setting the event, event_name, event_category, event_action and event_label
 * parameters on an AnalyticsEvent, one key each.
 */
package com.zendemex.tracking.utils

import com.zendemex.tracking.AnalyticsEvent

fun AnalyticsEvent.addEvent(event: String) {
    addParameter("event", event)
}

fun AnalyticsEvent.addEventName(eventName: String) {
    addParameter("event_name", eventName)
}

fun AnalyticsEvent.addEventCategory(eventCategory: String) {
    addParameter("event_category", eventCategory)
}

fun AnalyticsEvent.addEventAction(eventAction: String) {
    addParameter("event_action", eventAction)
}

fun AnalyticsEvent.addEventLabel(eventLabel: String) {
    addParameter("event_label", eventLabel)
}
