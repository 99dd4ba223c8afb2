/*
 * Builds the analytics record sent when the user lowers the quantity of an add-on in the editable
 * order summary. The caller supplies the recipe, add-on type, SKU and week. createAnalyticsEvent
 * then makes an AnalyticsEvent on the "Order Summary" screen and fills in GA4 fields for the
 * MARKET tribe. Unlike the card click event, this one puts the add-on type in the action rather
 * than the label.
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

/**
 * Tracking event emitted when decreasing an add-on quantity in the editable order summary.
 * Firebase GA4 Event Names: OrderSummary_EOSAddonsRemovePortion
 * Firebase GA4 Category: editAddOns
 * Firebase GA4 Action: removePortion|EOS|[{{add_on_type}}]
 * Firebase GA4 Label: {{subscription_id}}|{{week_id}}|{{add_on_sku}}|{{recipe_id}}
 *
 */
public data class DecreaseAddonQuantityEvent(
    private val recipeId: String,
    private val addonType: String,
    private val addonSku: String,
    private val weekId: WeekId,
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEvent(
            screenName = "Order Summary",
            eventName = "OrderSummary_EOSAddonsRemovePortion",
        ).also { event ->
            event.withGa4(tribe = Tribe.MARKET) {
                addEvent(EVENT)
                addEventName(EVENT)
                addEventCategory("editAddOns")
                // The type sits inside square brackets at the end of the action; for example, type
                // dessert gives "removePortion|EOS|[dessert]".
                addEventAction("removePortion|EOS|[$addonType]")
                // The label order is subscription id, week id, SKU, recipe id, so S1, W1, D-7 and
                // R9 give "S1|W1|D-7|R9". The add-on type is left out here because the action
                // already carries it.
                addEventLabel("${weekId.subscriptionId}|${weekId.id}|$addonSku|$recipeId")
                addHfWeek(weekId.id)
                addSubscriptionId(weekId.subscriptionId)
                // Each input is also added as its own field, apart from its place in the label or
                // action.
                addRecipeId(recipeId)
                addAddonType(addonType)
                addAddonSku(addonSku)
            }
        }
    }

    private companion object {
        /**
         * Same text as the eventName given to the constructor above; change both together so they
         * stay equal.
         */
        private const val EVENT = "OrderSummary_EOSAddonsRemovePortion"
    }
}
