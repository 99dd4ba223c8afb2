/*
 * Builds the analytics event sent when an add-on's portion count is raised from the order summary.
 * createAnalyticsEvent fills an AnalyticsEvent for the constant "Order Summary" screen with GA4
 * parameters. The add-on type, SKU and recipe are recorded as separate parameters and also inside
 * the action and label strings.
 */
package com.zendemex.menu.editableordersummary.domain.analytics

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.tracking.addAddonSku
import com.zendemex.domain.menu.tracking.addAddonType
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.menu.editableordersummary.core.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

data class IncreaseAddonQuantityEvent(
    private val recipeId: String,
    private val addonType: String,
    private val addonSku: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        screenName = screenName,
        EVENT_NAME
    ).apply {
        // This is the only event in these files registered under Tribe.MARKET rather than
        // Tribe.MENU.
        withGa4(Tribe.MARKET) {
            addEvent(EVENT_NAME)
            addEventName(EVENT_NAME)
            addEventCategory("editAddOns")
            // The add-on type is placed in brackets, so addonType "dessert" produces the action
            // "addPortionfromEOS[dessert]".
            addEventAction("addPortionfromEOS[$addonType]")
            // The segment order is subscription id, week id, add-on SKU, recipe id, for example
            // "s1|w1|sku9|r7".
            addEventLabel("${weekId.subscriptionId}|${weekId.id}|$addonSku|$recipeId")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addRecipeId(recipeId)

            addAddonType(addonType)
            addAddonSku(addonSku)
        }
    }

    private companion object {
        private const val EVENT_NAME = "OrderSummary_EOSAddonsAddPortion"
        /**
         * The screenName = screenName argument above reads this constant, because the class has no
         * property of that name.
         */
        private const val screenName = "Order Summary"
    }
}
