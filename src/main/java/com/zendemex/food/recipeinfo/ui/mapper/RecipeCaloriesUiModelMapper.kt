package com.zendemex.food.recipeinfo.ui.mapper

import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipe.api.domain.model.RecipeTag
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoLabelUiModel

/**
 * Builds the calories label from the nutrition list and tags. The toggle may be null.
 */
interface RecipeCaloriesUiModelMapper {
    fun get(
        nutritions: List<RecipeNutrition>,
        tags: List<RecipeTag>?,
        signaleticToggle: RecipeSignaleticToggle?
    ): RecipeInfoLabelUiModel
}
