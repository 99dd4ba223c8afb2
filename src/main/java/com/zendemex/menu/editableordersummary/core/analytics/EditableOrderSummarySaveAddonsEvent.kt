/*
 * Builds the analytics event sent when add-ons are saved from the editable order summary. The
 * week, base SKU and chosen add-ons fill a fixed "My Deliveries" event, and withGa4 adds GA4
 * parameters under Tribe.MENU. Each add-on contributes its recipe ID and SKU to two separate
 * lists.
 */
package com.zendemex.menu.editableordersummary.core.analytics

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.tracking.addAddonSkus
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeIds
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

internal data class EditableOrderSummarySaveAddonsEvent(
    private val weekId: WeekId,
    private val baseSku: String,
    private val selectedAddons: List<AddOnIdentifier>,
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        screenName = "My Deliveries",
        eventName = "OrderSummary_EditableSummarySaveAddons"
    ).withGa4(Tribe.MENU) {
        addEvent("OrderSummary_EditableSummarySaveAddons")
        addEventName("OrderSummary_EditableSummarySaveAddons")
        addEventCategory("editableOrderSummary|editAddOns")
        // Label joins base SKU, subscription and a fixed suffix, e.g. "SKU1|123|Menu".
        addEventLabel("$baseSku|${weekId.subscriptionId}|Menu")
        addEventAction("saveAddOns")
        addHfWeek(weekId.id)
        addSubscriptionId(weekId.subscriptionId)
        // Recipe IDs and SKUs are parallel lists in selectedAddons order, with duplicates kept. An
        // empty selection yields two empty lists.
        addRecipeIds(selectedAddons.map { it.recipeId })
        addAddonSkus(selectedAddons.map { it.sku })
    }

    internal data class AddOnIdentifier(
        val sku: String,
        val recipeId: String
    )
}
