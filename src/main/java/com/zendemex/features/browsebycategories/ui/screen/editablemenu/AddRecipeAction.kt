/*
 * Turns a recipe id from the UI into an add event for the fragment's current week and passes it to
 * the fragment's screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent

internal class AddRecipeAction(
    private val fragment: EditableMenuFragment,
) : (String) -> Unit {
    override fun invoke(recipeId: String) {
        fragment.composeTeaScreen.accept(
            RecipeCardUiEvent.RecipeCard.Add(
                recipeId,
                fragment.weekId,
            ),
        )
    }
}
