/*
 * Turns a recipe card click into a call to the listener's onClickItem, passing only the recipe's
 * id rather than the whole model.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener
import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

internal class RecipeCardClickAction(
    private val listener: SharedRecipeCardActionListener
) : (EditableRecipeUiModel) -> Unit {
    override fun invoke(recipe: EditableRecipeUiModel) {
        listener.onClickItem(recipe.recipeId)
    }
}
