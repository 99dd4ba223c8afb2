/*
 * Adapts a SharedRecipeCardActionListener into a function type, so a recipe card's add-meal click
 * can be passed wherever a lambda is expected.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

internal class AddMealButtonClickAction(
    private val listener: SharedRecipeCardActionListener
) : (EditableRecipeUiModel) -> Unit {
    override fun invoke(model: EditableRecipeUiModel) {
        // The whole recipe model is forwarded unchanged.
        listener.onAddMealButtonClickListener(model)
    }
}
