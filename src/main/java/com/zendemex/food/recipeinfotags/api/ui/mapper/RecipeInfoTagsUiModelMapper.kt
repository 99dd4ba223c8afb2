/*
 * Declares a single-method contract that combines a nullable subscription preset, a recipe's info
 * and its tag list into one RecipeInfoTagsUiModel.
 */
package com.zendemex.food.recipeinfotags.api.ui.mapper

import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.recipeinfotags.api.ui.model.RecipeInfoTagsUiModel

interface RecipeInfoTagsUiModelMapper {
    fun apply(
        subscriptionPreset: String?,
        recipeInfo: RecipeInfo,
        recipeTagsInfo: List<RecipeTagInfo>
    ): RecipeInfoTagsUiModel
}
