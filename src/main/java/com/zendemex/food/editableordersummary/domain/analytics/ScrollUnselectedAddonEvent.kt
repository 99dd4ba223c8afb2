/*
 * Builds the analytics event fired when the add-ons entry point of the editable order summary has
 * been scrolled through. createAnalyticsEvent sends a fixed action under the market tribe. It also
 * sends the week, subscription and add-on details as separate parameters.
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

internal data class ScrollUnselectedAddonEvent(
    private val addonType: String,
    private val addonSku: String,
    private val recipeId: String,
    private val weekId: WeekId
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        "Order Summary",
        "EditableSummary_AddonsScrollComplete"
    ).apply {
        withGa4(Tribe.MARKET) {
            // The event name appears three times, in the constructor and the next two calls, so a
            // rename means changing each one.
            addEventName("EditableSummary_AddonsScrollComplete")
            addEvent("EditableSummary_AddonsScrollComplete")
            addEventCategory("editAddOns")
            addEventAction("scroll|AddonsEntryPoint|EOS|complete")
            // Unlike the action and label of RemoveAddonEvent, these hold no add-on data. The
            // type, SKU and recipe id travel only in the parameters below.
            addEventLabel("${weekId.subscriptionId}|${weekId.id}")
            addHfWeek(weekId.id)
            addSubscriptionId(weekId.subscriptionId)
            addRecipeId(recipeId)
            addAddonType(addonType)
            addAddonSku(addonSku)
        }
    }

    private companion object
}
