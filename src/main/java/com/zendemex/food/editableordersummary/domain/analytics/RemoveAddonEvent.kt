/*
 * Builds the analytics event for unselecting an add-on in the editable order summary.
 * createAnalyticsEvent fills a GA4 block under the market tribe with the add-on type, SKU, recipe
 * id and week. It sends them as separate parameters and also packs them into the action and label
 * strings.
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

internal data class RemoveAddonEvent(
    private val addonType: String,
    private val addonSku: String,
    private val recipeId: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        "Order Summary",
        "OrderSummary_EOSAddonsUnselect"
    ).apply {
        withGa4(Tribe.MARKET) {
            // The constructor, addEventName and addEvent all receive the same event name, so a
            // rename has to change all three.
            addEventName("OrderSummary_EOSAddonsUnselect")
            addEvent("OrderSummary_EOSAddonsUnselect")
            addEventCategory("editAddOns")
            // An add-on type "x" gives the action "unselect|x|EOS".
            addEventAction("unselect|$addonType|EOS")
            // The label order is subscription id, week id, type, SKU, recipe id, each separated by
            // "|".
            addEventLabel("${weekId.subscriptionId}|${weekId.id}|$addonType|$addonSku|$recipeId")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addRecipeId(recipeId)
            addAddonType(addonType)
            addAddonSku(addonSku)
        }
    }

    private companion object
}
