/*
 * Maps a meal-selection command and an addon flag onto one of six MealSelector actions, with Add,
 * Increase and Decrease each split into an addon or a course variant. Every action receives the
 * recipe id, the week id and the subscription id in that order, so only the command type and the
 * flag decide which action is built.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.factory

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.food.mealselection.domain.MealSelector.Action

class MealSelectorActionFactory {

    fun create(command: RecipeCardCommand.MealSelection, isAddon: Boolean): Action = when (command) {
        is RecipeCardCommand.MealSelection.Add -> if (isAddon) {
            Action.AddAddon(command.recipeId, command.weekId.id, command.weekId.subscriptionId)
        } else {
            // Adding a course uses the customization-aware action, while adding an addon uses
            // plain AddAddon.
            Action.AddCourseWithCustomization(command.recipeId, command.weekId.id, command.weekId.subscriptionId)
        }
        is RecipeCardCommand.MealSelection.Increase -> if (isAddon) {
            Action.IncreaseAddonQuantity(command.recipeId, command.weekId.id, command.weekId.subscriptionId)
        } else {
            Action.IncreaseCourseQuantity(command.recipeId, command.weekId.id, command.weekId.subscriptionId)
        }
        is RecipeCardCommand.MealSelection.Decrease -> if (isAddon) {
            Action.DecreaseAddonQuantity(command.recipeId, command.weekId.id, command.weekId.subscriptionId)
        } else {
            Action.DecreaseCourseQuantity(command.recipeId, command.weekId.id, command.weekId.subscriptionId)
        }
    }
}
