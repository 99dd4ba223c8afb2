/*
 * Base for simple personal-info tracking events: subclasses supply only tribe, screen, event name
 * and action, and the remaining values are fixed here.
 */
package com.zendemex.features.personalinfo.ui.analytics

import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

open class PersonalInfoTrackingEvent(
    private val tribe: Tribe,
    private val screenName: String,
    private val eventName: String,
    private val eventAction: String
) : TrackingEvent {
    /**
     * Subclasses that keep this method all share "accountInformationSettings" as the fourth
     * argument and "None" as the last.
     */
    override fun createAnalyticsEvent() = AnalyticsEventBuilder(
        tribe,
        screenName,
        eventName,
        "accountInformationSettings",
        eventAction,
        "None"
    ).build()
}
