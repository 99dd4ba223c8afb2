/*
 * Builds the customization carousel section of a recipe preview. Only course recipes carry
 * customization info, so only they are handed to the shared carousel mapper; every other recipe
 * kind yields the empty carousel.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.food.recipecustomization.api.ui.mapper.RecipeCustomizationCarouselUiMapper
import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel

class PreviewCustomizationCarouselUiMapper(
    private val customizationCarouselUiMapper: RecipeCustomizationCarouselUiMapper,
) {
    /**
     * The editable flag is passed through unchanged, and it has no effect when the result is the
     * empty model.
     */
    fun apply(
        info: RecipePreviewRecipeInfo,
        isEditable: Boolean,
    ): RecipeCustomizationCarouselUiModel =
        when (info) {
            is RecipePreviewRecipeInfo.CourseRecipe -> customizationCarouselUiMapper.apply(
                info = info.customizationInfo,
                isEditable = isEditable,
            )
            else -> RecipeCustomizationCarouselUiModel.EMPTY
        }
}
