/*
 * Turns an editable-menu meal selection command into the MealSelector action to dispatch. The
 * isAddon flag picks the addon or course form of add, increase or decrease. Every action built
 * here carries the command's recipeId, plus the id and subscriptionId read from its WeekId. The
 * class holds no state, so one create call maps one command.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.middleware.factory

import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuCommand
import com.zendemex.food.mealselection.domain.MealSelector

class MealSelectorActionFactory {

    /**
     * The outer when names Add, Decrease and Increase and has no else, so a new MealSelection
     * subclass would leave it non-exhaustive and it would fail to compile until handled.
     */
    fun create(
        command: EditableMenuCommand.MealSelection,
        isAddon: Boolean
    ): MealSelector.Action =
        when (command) {
            is EditableMenuCommand.MealSelection.Add -> when {
                // For example, Add of recipe "r1" with isAddon true becomes AddAddon("r1",
                // weekId.id, weekId.subscriptionId); with isAddon false the same command falls to
                // AddCourse below.
                isAddon -> MealSelector.Action.AddAddon(
                    recipeId = command.recipeId,
                    weekId = command.weekId.id,
                    subscriptionId = command.weekId.subscriptionId
                )

                !isAddon -> MealSelector.Action.AddCourse(
                    recipeId = command.recipeId,
                    weekId = command.weekId.id,
                    subscriptionId = command.weekId.subscriptionId
                )

                else -> throw NoWhenBranchMatchedException()
            }

            is EditableMenuCommand.MealSelection.Decrease -> when {
                // With isAddon true this is DecreaseAddonQuantity; otherwise the else branch
                // builds DecreaseCourseQuantity from the same three values.
                isAddon -> MealSelector.Action.DecreaseAddonQuantity(
                    recipeId = command.recipeId,
                    weekId = command.weekId.id,
                    subscriptionId = command.weekId.subscriptionId
                )

                isAddon -> throw NoWhenBranchMatchedException()
                else -> MealSelector.Action.DecreaseCourseQuantity(
                    recipeId = command.recipeId,
                    weekId = command.weekId.id,
                    subscriptionId = command.weekId.subscriptionId
                )
            }

            is EditableMenuCommand.MealSelection.Increase -> when {
                // Same split as Decrease: the addon flag picks IncreaseAddonQuantity, otherwise
                // the else branch builds IncreaseCourseQuantity.
                isAddon -> MealSelector.Action.IncreaseAddonQuantity(
                    recipeId = command.recipeId,
                    weekId = command.weekId.id,
                    subscriptionId = command.weekId.subscriptionId
                )

                isAddon -> throw NoWhenBranchMatchedException()

                else -> MealSelector.Action.IncreaseCourseQuantity(
                    recipeId = command.recipeId,
                    weekId = command.weekId.id,
                    subscriptionId = command.weekId.subscriptionId
                )
            }
        }
}
