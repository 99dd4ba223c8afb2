/*
 * Adapts a recipe card's add-meal click into a function value: invoking it with a recipe model
 * forwards that model unchanged to the shared listener's add-meal handler.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

internal class AddMealClickAction(
    private val listener: SharedRecipeCardActionListener
) : (EditableRecipeUiModel) -> Unit {
    override fun invoke(model: EditableRecipeUiModel) {
        listener.onAddMealButtonClickListener(model = model)
    }
}
