/*
 * Builds the recipe pairing section of a recipe preview. Course recipes delegate their pairing
 * info to the shared pairing mapper, and any other recipe kind gets the empty pairing model.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.food.recipepairing.api.ui.mapper.RecipeParingUiModelMapper
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingUiModel

class PreviewRecipeParingUiModelMapper(private val recipeParingUiModelMapper: RecipeParingUiModelMapper) {

    /**
     * The isEditable flag only reaches the delegate for course recipes.
     */
    fun apply(info: RecipePreviewRecipeInfo, isEditable: Boolean): RecipeParingUiModel =
        when (info) {
            is RecipePreviewRecipeInfo.CourseRecipe -> recipeParingUiModelMapper.apply(
                info = info.recipePairingInfo,
                isEditable = isEditable
            )
            else -> RecipeParingUiModel.EMPTY
        }
}
