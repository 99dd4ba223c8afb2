/*
 * Builds the analytics event recorded when a meal is removed from the editable order summary. The
 * caller wraps the removed meal's base SKU and subscription id in RecipeData, which also derives
 * the pipe-joined label. createAnalyticsEvent opens an AnalyticsEvent for a fixed screen and event
 * name, then fills its Tribe.MENU GA4 block with those values and fixed category and action
 * strings.
 */
package com.zendemex.food.editableordersummary.domain.analytics

import com.zendemex.domain.menu.tracking.addBaseSku
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

data class EUnselectMealTrackingEvent(
    private val removedMeal: RecipeData
) : EditableOrderSummaryTrackingEvent {

    /**
     * A new AnalyticsEvent is built on every call and nothing is cached, so two calls give two
     * separate events with equal content.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent {
        // EVENT_UNSELECT is both the event name here and the event and event-name parameters
        // below, so changing it changes all three.
        val event = AnalyticsEvent(OS_SCREEN_NAME, EVENT_UNSELECT)
        event.withGa4(Tribe.MENU) {
            addEvent(EVENT_UNSELECT)
            addEventName(EVENT_UNSELECT)
            addBaseSku(removedMeal.baseSku)
            addSubscriptionId(removedMeal.subscriptionId)
            addEventCategory(CATEGORY)
            addEventAction(ACTION)
            addEventLabel(removedMeal.label)
        }
        return event
    }

    data class RecipeData(
        val baseSku: String,
        val subscriptionId: String,
    ) {
        /**
         * Computed once when RecipeData is built, e.g. baseSku "A1" and subscriptionId "42" give
         * "A1|42|Menu"; empty values still keep the pipes, giving "||Menu".
         */
        val label = "$baseSku|$subscriptionId|Menu"
    }

    companion object {
        private const val OS_SCREEN_NAME = "My Deliveries"
        private const val EVENT_UNSELECT = "OrderSummary_EditableSummaryUnselectMeal"
        private const val CATEGORY = "editableOrderSummary|unselectMealChoice"
        private const val ACTION = "regular"
    }
}
