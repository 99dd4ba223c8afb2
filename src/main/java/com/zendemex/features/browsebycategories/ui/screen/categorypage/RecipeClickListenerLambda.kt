/*
 * Opens a recipe when its card is clicked, passing only the model's recipe id to the shared recipe
 * card listener.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

class RecipeClickListenerLambda(private val listener: SharedRecipeCardActionListener) : (EditableRecipeUiModel) -> Unit {
    override fun invoke(model: EditableRecipeUiModel) {
        // The rest of the model is not used here.
        listener.onClickItem(model.recipeId)
    }
}
