/*
 * Builds the analytics event sent when a user clicks a tab on the past deliveries screen. The
 * chosen Tab sets the event name, and the Params given to build add the subscription and loyalty
 * attributes. The builder runs only when createAnalyticsEvent is called on the returned object.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId

data class PastDeliveriesTabClickTrackingEvent(
    private val tab: Tab
) : PastDeliveriesTrackingEvent<PastDeliveriesTabClickTrackingEvent.Params> {

    /**
     * The returned object keeps tab and params, so each createAnalyticsEvent call builds a new
     * AnalyticsEvent from the same values.
     */
    override fun build(params: Params): TrackingEvent {
        return object : TrackingEvent {
            override fun createAnalyticsEvent(): AnalyticsEvent =
            AnalyticsEventBuilder(
                tribe = Tribe.MENU,
                screenName(),
                tab.eventName,
                "MyPastDeliveriesNavigation",
                "clickPastRecipesTab",
                ""
            ).apply {
                addSubscriptionId(params.subscriptionId)
                addLoyalty(loyalty = params.boxesReceived)
            }.build()
        }
    }

    /**
     * eventName is the only value that differs per tab; tribe, category and action are the same
     * for both tabs.
     */
    enum class Tab(val eventName: String) {
        PAST_RECIPES("PastDeliveries_PastRecipesTabClick"),
        FAVORITES("PastDeliveries_FavoritesTabClick")
    }

    data class Params(val subscriptionId: String, val boxesReceived: Int)
}
