/*
 * Base tracking event for the personal information settings. Subclasses supply the tribe, screen,
 * event name and action, and createAnalyticsEvent passes them to AnalyticsEventBuilder along with
 * two fixed strings. As a result, every subclass shares "accountInformationSettings" and "None".
 */
package com.zendemex.features.personalinfo.domain.model

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

internal open class PersonalInfoTrackingEvent(
    private val tribe: Tribe,
    private val screenName: String,
    private val eventName: String,
    private val eventAction: String
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            tribe,
            screenName,
            eventName,
            "accountInformationSettings",
            eventAction,
            "None"
        ).build()
    }
}
