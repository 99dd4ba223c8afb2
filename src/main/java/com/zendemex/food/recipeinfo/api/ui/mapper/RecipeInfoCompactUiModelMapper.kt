/*
 * Declares the mapping of a domain RecipeInfo, together with a subscription preset that may be
 * null, into a RecipeInfoUiModel.
 */
package com.zendemex.food.recipeinfo.api.ui.mapper

import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel

interface RecipeInfoCompactUiModelMapper {

    fun apply(subscriptionPreset: String?, recipeInfo: RecipeInfo): RecipeInfoUiModel
}
