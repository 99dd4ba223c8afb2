/*
 * Mirrors the favorites scroll event for the past recipes list. build wraps the Params in an
 * anonymous TrackingEvent, and each createAnalyticsEvent call builds a fresh MENU-tribe event with
 * the week id as the final argument, plus subscription id and loyalty.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId

object PastDeliveriesPastRecipesScrollTrackingEvent : PastDeliveriesTrackingEvent<PastDeliveriesPastRecipesScrollTrackingEvent.Params> {

    override fun build(params: Params): TrackingEvent = object : TrackingEvent {
        // This object has no screenName override, so the screen passed here comes from
        // PastDeliveriesTrackingEvent.
        override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
            Tribe.MENU,
            screenName(),
            "PastDeliveries_PastRecipesScroll",
            "MyPastDeliveriesNavigation",
            "scrollPastRecipes",
            params.weekId
        ).apply {
            addSubscriptionId(params.subscriptionId)
            addLoyalty(params.boxesReceived)
        }.build()
    }

    data class Params(
        val subscriptionId: String,
        val boxesReceived: Int,
        val weekId: String
    )
}
