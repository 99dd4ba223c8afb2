/*
 * Contract turning recipe tags into UI tag models, given an optional preset and an addon flag.
 */
package com.zendemex.food.recipetags.api.ui.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeTag
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel

interface RecipePreviewTagMapper {
    fun toModels(tags: List<RecipeTag>, preset: String?, isAddon: Boolean): List<RecipeTagUiModel>
}
