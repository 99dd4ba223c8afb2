/*
 * Builds the analytics event for a tap on the extra-meals nudge in the order summary. It sends a
 * caller-given screen name and a fixed event name, with GA4 fields under the menu tribe. The
 * payload matches the meal-placeholder event except for the event name and the action value.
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

/**
 * The parameter order (countryCode, screenName, weekId) matches
 * ClickAddMealNudgeErrorStateTrackingEvent. It does not match ClickAddExtraAddonNudgeEvent, so
 * positional calls must be checked when switching between them.
 */
data class ClickAddMealNudgeTrackingEvent(
    private val countryCode: String,
    private val screenName: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {
    override fun createAnalyticsEvent() =
        AnalyticsEvent(
            screenName = screenName,
            eventName = "OrderSummary_ExtraMealsNudgeClicked"
        )
            .withGa4(tribe = Tribe.MENU) {
                addEvent("OrderSummary_ExtraMealsNudgeClicked")
                addEventName("OrderSummary_ExtraMealsNudgeClicked")
                addEventCategory("editableOrderSummary")
                addEventAction("extraMealsNudgeClicked")
                // The label is fixed to the Pre-cutoff suffix, e.g. subscription "S1", week "W1"
                // gives "S1|W1|Pre-cutoff".
                addEventLabel("${weekId.subscriptionId}|${weekId.id}|Pre-cutoff")
                // The country code is sent as a raw parameter keyed shop_country_code, with no
                // dedicated helper.
                addParameter("shop_country_code", countryCode)
                addHfWeek(weekId.id)
                addSubscriptionId(weekId.subscriptionId)
            }
}
