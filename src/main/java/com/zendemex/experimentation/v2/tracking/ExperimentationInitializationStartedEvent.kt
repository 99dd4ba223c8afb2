/*
 * A singleton analytics event marking the start of client initialization. It has no parameters,
 * and its screen, category, action and label are all sent as empty strings.
 */
package com.zendemex.experimentation.v2.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

public data object ExperimentationInitializationStartedEvent : TrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            tribe = Tribe.AD_TECH,
            screenName = "",
            event = "StatsigClient_InitializationStarted",
            eventCategory = "",
            eventAction = "",
            eventLabel = "",
        )
            .build()
    }
}
