/*
 * Builds the tracking event for a click on report-ingredient-issue in the negative flow, from the
 * entry point, the week and the chosen negative option.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.analytics.event

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.ImpossibleToMissTrackingEvent
import com.zendemex.tracking.events.TrackingEvent

data class ReportIngredientIssueClickedTrackingEvent(
    override val entryPoint: String,
    override val weekId: String,
    private val negativeOption: NegativeOption,
) : ImpossibleToMissTrackingEvent(entryPoint = entryPoint, weekId = weekId) {

    override fun build(): TrackingEvent {
        // The event name is the inherited reviewDeliveryNegative prefix, then the option's
        // trackingValue, then the fixed suffix Report.
        val eventName = "$reviewDeliveryNegative${negativeOption.trackingValue}Report"
        // With entryPoint home, weekId W1 and an option whose trackingFlow is X, the dimension
        // reads home|W1|X|reportIssue.
        val customDimension = "$entryPoint|$weekId|${negativeOption.trackingFlow}|reportIssue"
        return buildAnalyticsEvent(eventName, customDimension, responseNegative)
    }
}
