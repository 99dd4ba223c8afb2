/*
 * Bundles the info header, the Thermomix prep-time label and the tag list that are shown together
 * for a recipe.
 */
package com.zendemex.food.recipeinfotags.api.ui.model

import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoLabelUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipetags.api.ui.model.RecipeTagUiModel

data class RecipeInfoTagsUiModel(
    val recipeInfoUiModel: RecipeInfoUiModel,
    val preparationTimeModel: RecipeInfoLabelUiModel,
    val recipeTagUiModelList: List<RecipeTagUiModel>
) {
    companion object {
        /**
         * Uses each part's own "nothing to show" value, giving a ready default when no recipe data
         * is mapped.
         */
        val EMPTY = RecipeInfoTagsUiModel(
            recipeInfoUiModel = RecipeInfoUiModel.None,
            preparationTimeModel = RecipeInfoLabelUiModel.NOT_AVAILABLE,
            recipeTagUiModelList = emptyList()
        )
    }
}
