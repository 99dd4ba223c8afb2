/*
 * Adapts a recipe card's decrease click into a function value: invoking it with a recipe model
 * forwards that model unchanged to the shared listener's decrease handler.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

internal class DecreaseClickAction(
    private val listener: SharedRecipeCardActionListener
) : (EditableRecipeUiModel) -> Unit {
    override fun invoke(model: EditableRecipeUiModel) {
        listener.onDecreaseButtonClickListener(model = model)
    }
}
