/*
 * Builds the analytics event for raising an addon's portion count from the editable order summary.
 * The caller gives the recipe id, addon type, addon SKU and WeekId. createAnalyticsEvent puts
 * these into a Tribe.MARKET GA4 block, both as separate parameters and folded into a per-type
 * action and a composite label. The screen name "Order Summary" is fixed.
 */
package com.zendemex.food.editableordersummary.domain.analytics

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
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

data class IncreaseAddonQuantityEvent(
    private val recipeId: String,
    private val addonType: String,
    private val addonSku: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val event = AnalyticsEvent(SCREEN_NAME, EVENT_ADD_PORTION)
        // Tagged with Tribe.MARKET, while the other three events here use Tribe.MENU.
        event.withGa4(Tribe.MARKET) {
            addEvent(EVENT_ADD_PORTION)
            addEventName(EVENT_ADD_PORTION)
            addEventCategory(CATEGORY)
            // The action changes with each addon type; e.g. addonType "dessert" gives
            // "addPortionfromEOS[dessert]", inserted with no escaping.
            addEventAction("addPortionfromEOS[$addonType]")
            // Order is subscription, week, addon SKU, recipe, e.g. "42|W10|SKU9|r1"; the same
            // values are also sent on their own by the calls that follow.
            addEventLabel("${weekId.subscriptionId}|${weekId.id}|$addonSku|$recipeId")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addRecipeId(recipeId)
            addAddonType(addonType)
            addAddonSku(addonSku)
        }
        return event
    }

    companion object {
        private const val EVENT_ADD_PORTION = "OrderSummary_EOSAddonsAddPortion"
        private const val CATEGORY = "editAddOns"
        private const val SCREEN_NAME = "Order Summary"
    }
}
