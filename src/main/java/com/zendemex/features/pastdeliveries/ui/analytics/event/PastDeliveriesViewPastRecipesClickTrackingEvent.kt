/*
 * Builds the analytics event sent when a user clicks view past recipes on a week. As a stateless
 * singleton, all of its data comes from the Params passed to build.
 */
package com.zendemex.features.pastdeliveries.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId

object PastDeliveriesViewPastRecipesClickTrackingEvent :
    PastDeliveriesTrackingEvent<PastDeliveriesViewPastRecipesClickTrackingEvent.Params> {

    /**
     * Unlike the tab click event, this uses Tribe.CULINARY and one fixed event name, but adds the
     * same subscription and loyalty attributes.
     */
    override fun build(params: Params): TrackingEvent {
        return object : TrackingEvent {
            override fun createAnalyticsEvent(): AnalyticsEvent =
            AnalyticsEventBuilder(
                tribe = Tribe.CULINARY,
                screenName(),
                "PastDeliveries_ViewPastRecipesClick",
                "MyPastDeliveriesNavigation",
                "clickWeekViewPastRecipes",
                ""
            ).apply {
                addSubscriptionId(params.subscriptionId)
                addLoyalty(loyalty = params.boxesReceived)
            }.build()
        }
    }

    /**
     * Has the same fields as the tab click Params but is its own type, because this object's build
     * is bound to it.
     */
    data class Params(
        val subscriptionId: String,
        val boxesReceived: Int
    )
}
