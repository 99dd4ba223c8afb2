/*
 * Builds the analytics event for a view of the editable order summary's pricing details.
 * createAnalyticsEvent puts the week, week type, trigger and total-price flag into a GA4 block
 * under the menu tribe. It sends them both as separate parameters and joined into the eventLabel
 * string.
 */
package com.zendemex.food.editableordersummary.domain.analytics

import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.editableordersummary.domain.analytics.model.TriggeredOn
import com.zendemex.food.editableordersummary.domain.analytics.model.WeekType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.utils.addEventAction
import com.zendemex.tracking.utils.addEventLabel
import com.zendemex.tracking.withGa4

/**
 * A caller that omits triggeredOn reports a page load.
 */
internal data class PricingDetailsTrackingEvent(
    private val weekType: WeekType,
    private val triggeredOn: TriggeredOn = TriggeredOn.PAGE_LOAD,
    private val isTotalPriceShown: Boolean,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        "Order Summary",
        "Order_Summary_EOS_seen"
    ).apply {
        withGa4(Tribe.MENU) {
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addEventAction("view")
            addEventCategory("editableOrderSummary")
            addEventLabel(eventLabel)
            addParameter("weekType", weekType.trackingValue)
            addParameter("triggeredOn", triggeredOn.trackingValue)
            addParameter("isTotalPriceShown", isTotalPriceShown)
        }
    }

    /**
     * Recomputed on each read, it joins the four values in this order with "|", and the flag
     * prints as true or false. For example, week id "W1", tracking values "a" and "b" and a shown
     * price give "W1|a|b|true".
     */
    private val eventLabel: String
        get() = listOf(
            weekId.id,
            weekType.trackingValue,
            triggeredOn.trackingValue,
            isTotalPriceShown
        ).joinToString(separator = "|")

    private companion object
}
