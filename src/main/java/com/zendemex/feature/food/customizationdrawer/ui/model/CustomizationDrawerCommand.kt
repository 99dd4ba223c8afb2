/*
 * Defines the closed set of commands the customization drawer issues: an initial load for one
 * recipe, week-scoped meal selector observation and edits, and analytics events. Data classes make
 * commands with equal fields compare equal.
 */
package com.zendemex.feature.food.customizationdrawer.ui.model

import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState

/**
 * Commands for the customization drawer; being sealed, a `when` over them must cover every
 * subtype, including the analytics interfaces.
 */
sealed interface CustomizationDrawerCommand {

    data class LoadInitialData(val recipeId: RecipeId) : CustomizationDrawerCommand

    /**
     * Sealed class grouping the edits, so a handler can branch on MealSelectorAction once before
     * matching each edit.
     */
    sealed class MealSelectorAction : CustomizationDrawerCommand {
        /**
         * Unlike its siblings, takes both recipe ids as plain strings, paired with the week.
         */
        data class SelectVariation(val fromRecipeId: String, val toRecipeId: String, val weekId: WeekId) : MealSelectorAction()
        data class AddCourse(val recipeId: RecipeId) : MealSelectorAction()
        data class DiscardCourse(val recipeId: RecipeId) : MealSelectorAction()
        data class ToggleAddonPairingSelection(val recipeId: RecipeId, val state: RecipePairingSelectionState) : MealSelectorAction()
    }

    data class InitMealSelectorObserve(val weekId: WeekId) : CustomizationDrawerCommand

    /**
     * Grouped by surface into nested sealed interfaces; both carousels define Swipe and Click, so
     * refer to them with the parent name.
     */
    sealed interface Analytics : CustomizationDrawerCommand {
        sealed interface Drawer : Analytics {

            data class OnDisplay(val recipeId: RecipeId) : Drawer

            /**
             * A data object carries no recipe id, and every reference is the same instance.
             */
            data object OnCourseAdded : Drawer

            data class OnClosed(val recipeId: RecipeId) : Drawer

            data class OnCTAClicked(val recipeId: RecipeId) : Drawer

            data class OnViewRecipeClicked(val recipeId: RecipeId) : Drawer
        }

        sealed interface CustomizationCarousel : Analytics {

            data class Swipe(val recipeId: RecipeId) : CustomizationCarousel

            data class Click(val recipeId: RecipeId) : CustomizationCarousel
        }

        sealed interface AddonsCarousel : Analytics {

            data class Swipe(val recipeId: RecipeId) : AddonsCarousel

            data class Click(val recipeId: RecipeId) : AddonsCarousel

            data class Select(val modularAddonIndex: Int, val recipeId: RecipeId) : AddonsCarousel

            data class Remove(val modularAddonIndex: Int, val recipeId: RecipeId) : AddonsCarousel
        }
    }
}
