/*
 * Builds the analytics event for removing an extra meal in the editable order summary. The removed
 * meal arrives as a RecipeData, whose label is fixed when it is created. createAnalyticsEvent
 * sends the meal's SKUs, name and id under the menu tribe and reuses that label. Unlike the other
 * events here, it carries no week or subscription id and uses the "My Deliveries" category.
 */
package com.zendemex.food.editableordersummary.domain.analytics

import com.zendemex.domain.menu.tracking.addBaseSku
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventCategory
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addNewSku
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.domain.menu.tracking.addRecipeName
import com.zendemex.food.editableordersummary.analytics.EditableOrderSummaryTrackingEvent
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4

internal data class RemoveMealTrackingEvent(
    private val removedMeal: RecipeData
) : EditableOrderSummaryTrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEvent(
        "My Deliveries",
        "OrderSummary_EditableSummaryRemoveMeal"
    ).apply {
        withGa4(Tribe.MENU) {
            addEventName("OrderSummary_EditableSummaryRemoveMeal")
            addEvent("OrderSummary_EditableSummaryRemoveMeal")
            addBaseSku(removedMeal.baseSku)
            addNewSku(removedMeal.newSku)
            addRecipeName(removedMeal.recipeName)
            addRecipeId(removedMeal.recipeId)
            addEventCategory("editableOrderSummary|Seamless One-Off")
            addEventAction("Add Extra Meal De-Select")
            addEventLabel(removedMeal.label)
        }
    }

    data class RecipeData(
        val baseSku: String,
        val newSku: String,
        val recipeName: String,
        val recipeId: String
    ) {
        /**
         * The label is computed once at construction from the four vals. For example, base SKU
         * "B1", new SKU "N2", name "Soup" and id "R3" give "B1|N2|Soup|R3".
         */
        val label: String = "$baseSku|$newSku|$recipeName|$recipeId"
    }

    private companion object
}
