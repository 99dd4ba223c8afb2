/*
 * Builds the analytics event sent when an addon that was not selected is added from the order
 * summary. createAnalyticsEvent creates a base event with a fixed screen and event name, then
 * attaches GA4 fields under the market tribe. Every variable field comes from the four constructor
 * values, so equal instances always produce the same event.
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

data class AddUnselectedAddonEvent(
    private val addonType: String,
    private val addonSku: String,
    private val recipeId: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {
    override fun createAnalyticsEvent() =
        AnalyticsEvent(
            screenName = "Order Summary",
            eventName = "EditableSummary_AddonsSelect"
        ).withGa4(tribe = Tribe.MARKET) {
            addEvent("EditableSummary_AddonsSelect")
            addEventName("EditableSummary_AddonsSelect")
            addEventCategory("editAddOns")
            // The addon type is wrapped in select[...] and joined by pipes with fixed markers,
            // e.g. type "dessert" gives "select[dessert]|AddonsEntryPoint|EOS".
            addEventAction("select[$addonType]|AddonsEntryPoint|EOS")
            // The label joins subscription id, week id, SKU and recipe id by pipes in that order,
            // e.g. "S1|W1|sku9|r3". The same values are also sent below as separate parameters.
            addEventLabel("${weekId.subscriptionId}|${weekId.id}|$addonSku|$recipeId")
            addHfWeek(weekId.id)
            addRecipeId(recipeId)
            addSubscriptionId(weekId.subscriptionId)
            addAddonType(addonType)
            addAddonSku(addonSku)
        }
}
