/*
 * Asks the fragment's screen to show a preview of the tapped recipe. Unlike the add, increase and
 * decrease events, no week id is sent.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent

internal class RecipePreviewAction(
    private val fragment: EditableMenuFragment,
) : (String) -> Unit {
    override fun invoke(recipeId: String) {
        fragment.composeTeaScreen.accept(
            RecipeCardUiEvent.ShowRecipePreview(
                recipeId,
            ),
        )
    }
}
