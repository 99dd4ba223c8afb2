/*
 * Builds the analytics event for a tap on the meal placeholder in the order summary. It uses the
 * menu tribe and the same label layout as the other nudge events, but its own event name and
 * action. The caller supplies both the screen name and the country code.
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
 * The constructor takes countryCode before screenName, the reverse of
 * ClickAddExtraAddonNudgeEvent. Both are Strings, so swapping them in a positional call still
 * compiles but sends wrong data; named arguments avoid this.
 */
data class ClickAddMealNudgeErrorStateTrackingEvent(
    private val countryCode: String,
    private val screenName: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {
    override fun createAnalyticsEvent() =
        AnalyticsEvent(
            screenName = screenName,
            eventName = "OrderSummary_MealPlaceholderClicked"
        )
            .withGa4(tribe = Tribe.MENU) {
                addEvent("OrderSummary_MealPlaceholderClicked")
                addEventName("OrderSummary_MealPlaceholderClicked")
                addEventCategory("editableOrderSummary")
                addEventAction("mealPlaceholderClicked")
                // The label is subscription id, week id and the literal Pre-cutoff joined by
                // pipes, e.g. "S1|W1|Pre-cutoff".
                addEventLabel("${weekId.subscriptionId}|${weekId.id}|Pre-cutoff")
                addParameter("shop_country_code", countryCode)
                addHfWeek(weekId.id)
                addSubscriptionId(weekId.subscriptionId)
            }
}
