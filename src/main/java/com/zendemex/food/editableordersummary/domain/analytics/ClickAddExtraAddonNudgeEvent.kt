/*
 * Builds the analytics event for a tap on the extra-addon nudge in the order summary. The caller
 * supplies the screen name, while the event name is fixed. The GA4 block, under the menu tribe,
 * repeats that name as both event and event name, then adds category, action, label, week,
 * subscription and shop country code.
 */
package com.zendemex.food.editableordersummary.domain.analytics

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

data class ClickAddExtraAddonNudgeEvent(
    private val screenName: String,
    private val countryCode: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {
    override fun createAnalyticsEvent() =
        AnalyticsEvent(
            screenName = screenName,
            eventName = "OrderSummary_MarketNudgeClicked"
        ).withGa4(tribe = Tribe.MENU) {
            addEvent("OrderSummary_MarketNudgeClicked")
            addEventName("OrderSummary_MarketNudgeClicked")
            addEventCategory("editableOrderSummary")
            addEventAction("marketNudgeClicked")
            // The label always ends in the literal Pre-cutoff, whatever state the caller is in,
            // e.g. subscription "S1" and week "W1" give "S1|W1|Pre-cutoff".
            addEventLabel("${weekId.subscriptionId}|${weekId.id}|Pre-cutoff")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            // The country code goes in under the literal key shop_country_code, the one field here
            // set without a dedicated add helper.
            addParameter("shop_country_code", countryCode)
        }
}
