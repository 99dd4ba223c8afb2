/*
 * Builds the analytics event for saving add-ons on the editable order summary, as a GA4 payload
 * tagged with the menu tribe. The week, base SKU and chosen add-ons held by the data class feed
 * the label, week and subscription fields. Each add-on also contributes its recipe id and SKU to
 * two parallel lists.
 */
package com.zendemex.food.editableordersummary.analytics

import com.zendemex.domain.menu.tracking.addAddonSkus
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeIds
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

internal data class EditableOrderSummarySaveAddonsEvent(
    private val weekId: WeekId,
    private val baseSku: String,
    private val selectedAddons: List<AddOnIdentifier>
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        screenName = MENU_PAGE,
        eventName = SAVE_ADDONS
    ).withGa4(tribe = Tribe.MENU) {
        addEvent(SAVE_ADDONS)
        addEventName(SAVE_ADDONS)
        addEventCategory("$EDITABLE_ORDER_SUMMARY_PAGE|$EDIT_ADDONS")
        // The label joins the base SKU, the subscription id and the fixed menu marker with pipes,
        // giving a shape like base|subscription|Menu.
        addEventLabel("$baseSku|${weekId.subscriptionId}|$MENU")
        addEventAction(SAVE_ADDONS_ACTION)
        addHfWeek(weekId.id)
        addSubscriptionId(weekId.subscriptionId)
        // Recipe ids and SKUs are mapped from the same list in the same order, so index i of both
        // lists describes one add-on. An empty selection yields two empty lists.
        addRecipeIds(selectedAddons.map { it.recipeId })
        addAddonSkus(selectedAddons.map { it.sku })
    }

    internal data class AddOnIdentifier(
        val sku: String,
        val recipeId: String,
    )

    private companion object {
        private const val MENU_PAGE = "My Deliveries"
        private const val EDITABLE_ORDER_SUMMARY_PAGE = "editableOrderSummary"
        private const val EDIT_ADDONS = "editAddOns"
        private const val SAVE_ADDONS = "OrderSummary_EditableSummarySaveAddons"
        private const val MENU = "Menu"
        private const val SAVE_ADDONS_ACTION = "saveAddOns"
    }
}
