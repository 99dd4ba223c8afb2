package com.zendemex.feature.food.customizationdrawer.ui.model

import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState

/**
 * Commands for the customization drawer; being sealed, a `when` over them must cover every
 * subtype, including the analytics interfaces declared in other files.
 */
sealed interface CustomizationDrawerCommand {

    data class LoadInitialData(val recipeId: RecipeId) : CustomizationDrawerCommand

    sealed class MealSelectorAction : CustomizationDrawerCommand {
        /**
         * Takes plain String ids rather than RecipeId, so callers convert before building this
         * command.
         */
        data class SelectVariation(val fromRecipeId: String, val toRecipeId: String, val weekId: WeekId) : MealSelectorAction()
        data class AddCourse(val recipeId: RecipeId) : MealSelectorAction()
        data class DiscardCourse(val recipeId: RecipeId) : MealSelectorAction()
        data class ToggleAddonPairingSelection(val recipeId: RecipeId, val state: RecipePairingSelectionState) : MealSelectorAction()
    }

    data class InitMealSelectorObserve(val weekId: WeekId) : CustomizationDrawerCommand
}
