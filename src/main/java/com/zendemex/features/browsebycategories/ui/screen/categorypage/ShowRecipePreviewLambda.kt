/*
 * Turns a recipe id into a preview event for the fragment's screen.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent

class ShowRecipePreviewLambda(private val fragment: ParentCategoryFragment) : (String) -> Unit {
    /**
     * Unlike the add, increase and decrease handlers, this event carries no week id.
     */
    override fun invoke(recipeId: String) = fragment.composeTeaScreen.accept(RecipeCardUiEvent.ShowRecipePreview(recipeId))
}
