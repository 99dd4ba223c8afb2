/*
 * Builds the analytics event for selecting a single add-on on the editable order summary, as a GA4
 * payload under the menu tribe. It carries one add-on's category, SKU and recipe id plus the week,
 * rather than a list of add-ons.
 */
package com.zendemex.food.editableordersummary.analytics

import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.menu.api.WeekId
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
        screenName = MENU_PAGE,
        eventName = SELECT_ADDONS
    ).withGa4(tribe = Tribe.MENU) {
        addEvent(SELECT_ADDONS)
        addEventName(SELECT_ADDONS)
        addEventCategory("$EDITABLE_ORDER_SUMMARY_PAGE|$EDIT_ADDONS")
        // The label pairs the SKU with the week id, not with the subscription id that the save
        // event's label uses.
        addEventLabel("$addOnSku|${weekId.id}")
        // The category is appended directly after "select", and SKU and recipe id follow after
        // pipes. For example, category Dessert, SKU S1 and recipe R1 give selectDessert|S1|R1.
        addEventAction("select$addOnCategory|$addOnSku|$addOnRecipeId")
        addHfWeek(weekId.id)
        addSubscriptionId(weekId.subscriptionId)
    }

    private companion object {
        private const val MENU_PAGE = "My Deliveries"
        private const val EDITABLE_ORDER_SUMMARY_PAGE = "editableOrderSummary"
        private const val EDIT_ADDONS = "editAddOns"
        private const val SELECT_ADDONS = "OrderSummary_EditableSummarySelectAddons"
    }
}
