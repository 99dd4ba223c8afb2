/*
 * Builds the cooking section of a recipe preview. A single completeness flag drives both the
 * section title and whether cooking steps are enabled, so the title and the enabled state always
 * agree.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.features.food.recipepreview.ui.model.details.CookingSectionUiModel
import com.zendemex.localisation.StringProvider

class RecipeCookingSectionUiModelMapper(
    private val stringProvider: StringProvider,
) {
    fun apply(isMenuComplete: Boolean) =
        CookingSectionUiModel(startCookingSectionTitle = getCookingStepsTitle(isMenuComplete), enableCookingSteps = isMenuComplete)

    /**
     * A complete menu gets the cooking-steps title; an incomplete one gets the coming-soon text.
     */
    private fun getCookingStepsTitle(isMenuComplete: Boolean) =
        if (isMenuComplete) {
            stringProvider.getString("recipeDetails.recipe.cookingSteps")
        } else {
            stringProvider.getString("recipePreview.fullRecipe.comingSoon")
        }
}
