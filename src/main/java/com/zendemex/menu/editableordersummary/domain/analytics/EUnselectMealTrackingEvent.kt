/*
 * Builds the analytics event sent when a meal is unselected from the editable order summary. The
 * caller wraps the removed meal's base SKU and subscription id in RecipeData. createAnalyticsEvent
 * copies those two values and RecipeData's precomputed label into GA4 parameters under the menu
 * tribe. Unlike the week-based events here, it carries no week or cut-off information.
 */
package com.zendemex.menu.editableordersummary.domain.analytics

import com.zendemex.domain.menu.tracking.addBaseSku
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addSubscriptionId
import com.zendemex.menu.editableordersummary.core.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

data class EUnselectMealTrackingEvent(
    private val removedMeal: RecipeData
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEvent(
            screenName = SCREEN_NAME,
            EVENT_NAME
        ).apply {
            withGa4(Tribe.MENU) {
                addEvent(EVENT_NAME)
                addEventName(EVENT_NAME)
                addBaseSku(removedMeal.baseSku)
                addSubscriptionId(removedMeal.subscriptionId)
                addEventCategory("editableOrderSummary|unselectMealChoice")
                addEventAction("regular")
                addEventLabel(removedMeal.label)
            }
        }
    }

    /**
     * label is declared in the body, so the generated equals, hashCode and toString leave it out.
     * It depends only on the two constructor values, and it is fixed when the object is built.
     */
    data class RecipeData(
        val baseSku: String,
        val subscriptionId: String
    ) {
        /**
         * For baseSku "abc" and subscriptionId "42" this yields "abc|42|Menu".
         */
        val label = "$baseSku|$subscriptionId|Menu"
    }

    private companion object {
        private const val SCREEN_NAME = "My Deliveries"
        private const val EVENT_NAME = "OrderSummary_EditableSummaryUnselectMeal"
    }
}
