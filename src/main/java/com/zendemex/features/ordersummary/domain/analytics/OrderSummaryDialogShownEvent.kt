/*
 * Builds the analytics event for the order summary appearing, with one flag separating a
 * user-opened drawer from a shown modal. The flag picks the event name, the action and whether an
 * extra parameter is attached. The label always joins subscription and week with a pipe.
 */
package com.zendemex.features.ordersummary.domain.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addSubscriptionId

data class OrderSummaryDialogShownEvent(
    private val screenName: String,
    private val subscriptionId: String,
    private val week: String,
    private val openByUser: Boolean
) : TrackingEvent {

    /**
     * The event name and "orderSummary" are passed positionally between named arguments; with
     * subscription "s1" and week "w2" the label is "s1|w2".
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        Tribe.MENU,
        screenName = screenName,
        getEventName(openByUser),
        "orderSummary",
        eventAction = getEventAction(openByUser),
        eventLabel = "$subscriptionId|$week"
    )
        .addParameters(
            if (openByUser) {
                // Only user-opened events get cutoffInfo, holding the same pipe-joined value as
                // the label; shown events add no parameters.
                mapOf("cutoffInfo" to "$subscriptionId|$week")
            } else {
                emptyMap()
            }
        )
        .addSubscriptionId(subscriptionId)
        .addHfWeek(week)
        .build()

    private fun getEventAction(openByUser: Boolean) =
        if (openByUser) {
            "orderSummaryDrawerOpen"
        } else {
            "orderSummaryModalShown"
        }

    private fun getEventName(openByUser: Boolean) =
        if (openByUser) {
            "OrderSummary_Open"
        } else {
            "OrderSummary_Show"
        }
}
