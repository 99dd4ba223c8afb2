/*
 * Maps optional calories info to the calories label, reading the label text from the string
 * provider.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags
import com.zendemex.food.recipeinfo.domain.model.RecipeCaloriesInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

/**
 * Builds the calories label from the calories amount; no info or no positive amount hides the label.
 */
class RecipeCaloriesUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<RecipeCaloriesInfo?, RecipeInfoLabelUiModel> {

    /**
     * The positive check runs on the raw float, but the shown value is truncated toward zero, so
     * an amount of 512.9 shows as "512".
     */
    override fun apply(input: RecipeCaloriesInfo?): RecipeInfoLabelUiModel =
        if (input == null || input.amount <= 0f) {
            RecipeInfoLabelUiModel.NOT_AVAILABLE
        } else {
            RecipeInfoLabelUiModel(
                label = stringProvider.getString(CALORIES_KEY),
                value = input.amount.toInt().toString(),
                testTag = RecipeInfoTestTags.CALORIES_PROPERTY
            )
        }

    private companion object {
        /**
         * Key passed to the string provider for the label text.
         */
        const val CALORIES_KEY = "recipeDetails.recipe.calories"
    }
}
