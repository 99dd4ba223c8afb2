/*
 * Builds the analytics record for showing the order confirmation drawer. Unlike the other events
 * here, the screen name comes from the caller. The class is also a plain class, so it has no
 * generated equals, copy or toString. createAnalyticsEvent fills in GA4 fields for the MENU tribe
 * from the week ids, a fixed Pre-cutoff state and the shop country code.
 */
package com.zendemex.food.editableordersummary.domain.analytics

import com.zendemex.domain.menu.tracking.addCutOffInfo
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

/**
 * Event for visiting the order confirmation drawer.
 * */
public class ConfirmationDrawerOpenTrackingEvent(
    private val countryCode: String,
    private val screenName: String,
    private val weekId: WeekId,

    ) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEvent(
            screenName = screenName,
            eventName = "OrderSummary_OrderConfirmationVisited",
        ).also { event ->
            event.withGa4(tribe = Tribe.MENU) {
                addEvent(EVENT)
                addEventName(EVENT)
                addEventCategory("editableOrderSummary")
                addEventAction("orderConfirmationVisited")
                addHfWeek(weekId.id)
                addSubscriptionId(weekId.subscriptionId)
                // The cutoff state is sent twice: here as its own field and as the last part of
                // the label below, so both must hold the same text.
                addCutOffInfo("Pre-cutoff")
                addEventLabel("${weekId.subscriptionId}|${weekId.id}|Pre-cutoff")
                // The country code is sent as the caller gives it; no format is checked here.
                addParameter("shop_country_code", countryCode)
            }
        }

    private companion object {
        private const val EVENT = "OrderSummary_OrderConfirmationVisited"
    }
}
