/*
 * Adapts the listener's decrease handler to a function type, so a recipe card's decrease button
 * can use it as its click callback.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

internal class DecreaseButtonClickAction(
    private val listener: SharedRecipeCardActionListener
) : (EditableRecipeUiModel) -> Unit {
    override fun invoke(recipe: EditableRecipeUiModel) {
        // The full recipe model is passed, not just its id.
        listener.onDecreaseButtonClickListener(recipe)
    }
}
