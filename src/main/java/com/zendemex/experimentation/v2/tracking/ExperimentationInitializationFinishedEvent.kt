/*
 * Builds the analytics event for the end of client initialization. A failure is reported through
 * the error_message parameter.
 */
package com.zendemex.experimentation.v2.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

public data class ExperimentationInitializationFinishedEvent(
    private val errorMessage: String?
) : TrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            tribe = Tribe.AD_TECH,
            screenName = "",
            event = "StatsigClient_InitializationFinished",
            eventCategory = "",
            eventAction = "",
            eventLabel = "",
        )
            .apply {
                // A null errorMessage omits the parameter entirely, so a successful initialization
                // produces an event with no parameters.
                errorMessage?.let {
                    addParameter("error_message", it)
                }
            }
            .build()
    }
}
