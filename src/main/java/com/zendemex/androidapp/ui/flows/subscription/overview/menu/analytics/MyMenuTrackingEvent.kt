/*
 * Defines a closed set of immutable menu events carrying recipe or week identifiers with
 * quantities, addon index or recipe name; being sealed, a when over these events can cover every
 * case without an else branch.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.recipe.RecipeId

sealed class MyMenuTrackingEvent {
    data class MealSelection(val recipeId: RecipeId, val currentQuantity: Int) : MyMenuTrackingEvent()

    data class AddonSelection(val recipeId: RecipeId, val currentQuantity: Int) : MyMenuTrackingEvent()

    data class SubmitMealChoice(val weekId: WeekId) : MyMenuTrackingEvent()

    /**
     * The parent keeps the recipe id as id, so handlers can read it without checking which
     * subclass they hold.
     */
    sealed class ModularityAddonChanged(val id: RecipeId) : MyMenuTrackingEvent() {
        data class Unselected(val recipeId: RecipeId) : ModularityAddonChanged(recipeId)

        data class Selected(val recipeId: RecipeId, val addonIndex: Int) : ModularityAddonChanged(recipeId)
    }

    data class SeamlessSelection(val weekId: WeekId) : MyMenuTrackingEvent()

    /**
     * Here the week id is only a constructor argument, not a property, so it is read as weekId
     * from a concrete subclass.
     */
    sealed class ScrolledTo(id: WeekId) : MyMenuTrackingEvent() {
        data class LastCourse(val weekId: WeekId) : ScrolledTo(weekId)

        data class FirstAddon(val weekId: WeekId) : ScrolledTo(weekId)

        data class MenuEnd(val weekId: WeekId) : ScrolledTo(weekId)
    }

    sealed class RecipeModularityEvents : MyMenuTrackingEvent() {
        /**
         * These events carry recipe ids as plain strings, not RecipeId.
         */
        data class Open(val recipeId: String) : RecipeModularityEvents()
        data class Select(val recipeId: String, val recipeName: String) : RecipeModularityEvents()
        data class Save(val recipeId: String, val recipeName: String) : RecipeModularityEvents()
        data class OpenFromPreview(val recipeId: String) : RecipeModularityEvents()
    }
}
