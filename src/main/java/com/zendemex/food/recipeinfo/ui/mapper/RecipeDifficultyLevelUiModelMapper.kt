/*
 * Contract for the difficulty label. It receives the add-on unit price info as well as the integer
 * difficulty level.
 */
package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel

interface RecipeDifficultyLevelUiModelMapper {
    fun get(difficultyLevel: Int, addOnUnitPricePerVolumeInfo: AddOnUnitPricePerVolumeInfo?): RecipeInfoLabelUiModel
}
