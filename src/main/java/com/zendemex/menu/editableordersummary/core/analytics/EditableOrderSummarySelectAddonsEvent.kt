/*
 * Builds the analytics event sent when one add-on is selected in the editable order summary. It
 * shares the screen, category and GA4 tribe of the save event, but it describes a single add-on
 * and carries no SKU or recipe lists.
 */
package com.zendemex.menu.editableordersummary.core.analytics

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

internal data class EditableOrderSummarySelectAddonsEvent(
    private val weekId: WeekId,
    private val addOnCategory: String,
    private val addOnSku: String,
    private val addOnRecipeId: String
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        screenName = "My Deliveries",
        eventName = "OrderSummary_EditableSummarySelectAddons"
    ).withGa4(Tribe.MENU) {
        addEvent("OrderSummary_EditableSummarySelectAddons")
        addEventName("OrderSummary_EditableSummarySelectAddons")
        addEventCategory("editableOrderSummary|editAddOns")
        // Unlike the save event, this label uses the week ID, not the subscription ID.
        addEventLabel("$addOnSku|${weekId.id}")
        // Category follows "select" with no separator, e.g. "Dessert", "S1", "R1" gives
        // "selectDessert|S1|R1".
        addEventAction("select$addOnCategory|$addOnSku|$addOnRecipeId")
        addHfWeek(weekId.id)
        addSubscriptionId(weekId.subscriptionId)
    }

}
