/*
 * Describes an order-summary button click as a tracking event. createAnalyticsEvent builds a
 * MENU-tribe event for the given screen name, with the subscription id and week joined by a pipe
 * as one field and also attached separately. For example, subscription "42" and week "W" give
 * "42|W".
 */
package com.zendemex.core.ordersummary.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addSubscriptionId

data class OrderSummaryButtonClickEvent(
    private val screenName: String,
    private val subscriptionId: String,
    private val week: String
) : TrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            Tribe.MENU,
            screenName,
            "OrderSummary_Click",
            "orderSummary",
            "orderSummaryButtonClick",
            "$subscriptionId|$week",
        ).addSubscriptionId(subscriptionId)
            .addHfWeek(week)
            .build()
    }
}
