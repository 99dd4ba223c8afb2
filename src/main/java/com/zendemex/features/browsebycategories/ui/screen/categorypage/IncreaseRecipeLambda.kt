/*
 * Turns a recipe id into an increase event sent to the fragment's screen, tagged with the
 * fragment's current week id.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent

class IncreaseRecipeLambda(private val fragment: ParentCategoryFragment) : (String) -> Unit {
    override fun invoke(it: String) = fragment.composeTeaScreen.accept(RecipeCardUiEvent.RecipeCard.Increase(it, fragment.weekId))
}
