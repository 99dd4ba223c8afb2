/*
 * Commands the editable menu issues: load a week's initial data, or change a meal selection, where
 * each selection names a recipe and its WeekId.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.model

import com.zendemex.domain.delivery.model.WeekId

sealed class EditableMenuCommand {

    data class LoadInitialData(val weekId: WeekId) : EditableMenuCommand()

    /**
     * The open recipeId and weekId let callers such as the action factory read both fields without
     * matching a subclass; each subclass overrides them with its own constructor values.
     */
    sealed class MealSelection(
        open val recipeId: String,
        open val weekId: WeekId
    ) : EditableMenuCommand() {

        data class Add(
            override val recipeId: String,
            override val weekId: WeekId
        ) : MealSelection(recipeId, weekId)

        data class Increase(
            override val recipeId: String,
            override val weekId: WeekId
        ) : MealSelection(recipeId, weekId)

        data class Decrease(
            override val recipeId: String,
            override val weekId: WeekId
        ) : MealSelection(recipeId, weekId)
    }
}
