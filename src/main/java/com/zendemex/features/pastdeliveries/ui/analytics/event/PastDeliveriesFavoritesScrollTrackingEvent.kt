/*
 * Defines the event sent when the user scrolls the favorites list on past deliveries. build
 * captures the Params in an anonymous TrackingEvent, and its createAnalyticsEvent builds a
 * MENU-tribe event from fixed strings, the screen name and the week id, then attaches subscription
 * and loyalty data.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId

data object PastDeliveriesFavoritesScrollTrackingEvent : PastDeliveriesTrackingEvent<PastDeliveriesFavoritesScrollTrackingEvent.Params> {

    override fun build(params: Params): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
            Tribe.MENU,
            screenName(),
            "PastDeliveries_FavoritesScroll",
            "MyPastDeliveriesNavigation",
            "scrollFavorites",
            params.weekId
        ).apply {
            addSubscriptionId(params.subscriptionId)
            addLoyalty(params.boxesReceived)
        }.build()
    }

    /**
     * Overrides the base screen name, so the builder call above receives "Favorite Recipes" as the
     * screen for this event.
     */
    override fun screenName(): String = "Favorite Recipes"

    data class Params(
        val subscriptionId: String,
        val boxesReceived: Int,
        val weekId: String
    )
}
