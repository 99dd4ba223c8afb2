/*
 * Contract converting domain recipe tag info entries into a list of sealed RecipeTagUiModel
 * variants.
 */
package com.zendemex.food.recipetags.api.ui.mapper

import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel

interface RecipeTagUiModelMapper {
    fun toRecipeTagUiModels(tags: List<RecipeTagInfo>): List<RecipeTagUiModel>
}
