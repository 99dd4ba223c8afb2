package com.zendemex.experimentation.v2.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

/**
 * Tracks which variation was decided for an experiment. Screen, category, action and label are
 * sent empty, and only the two keys are attached as parameters.
 */
public data class ExperimentationDecisionEvent(
    private val experimentKey: String,
    private val variationKey: String,
) : TrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            tribe = Tribe.AD_TECH,
            screenName = "",
            event = "ExpLib_Decide",
            eventCategory = "",
            eventAction = "",
            eventLabel = "",
        )
            .addParameter("experiment_key", experimentKey)
            .addParameter("variation_key", variationKey)

            .build()
    }
}
