/*
 * Builds the CULINARY-tribe impression event for the recipes shown for one week on past
 * deliveries. The week is fixed at construction, while subscription and loyalty data come in as
 * Params when build is called.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId

data class PastDeliveriesRecipesImpressionTrackingEvent(
    private val weekId: String
) : PastDeliveriesTrackingEvent<PastDeliveriesRecipesImpressionTrackingEvent.Params> {

    override fun build(params: Params): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
            Tribe.CULINARY,
            screenName(),
            "PastDeliveries_RecipesImpression",
            "MyPastDeliveriesNavigation",
            "RecipesImpression",
            weekId
        ).apply {
            addSubscriptionId(params.subscriptionId)
            addLoyalty(params.boxesReceived)
            // Inside apply, the builder is the nearest receiver. The qualified this ensures the
            // class's own weekId is attached, rather than any builder member with that name.
            addHfWeek(this@PastDeliveriesRecipesImpressionTrackingEvent.weekId)
        }.build()
    }

    data class Params(
        val subscriptionId: String,
        val boxesReceived: Int
    )
}
