/*
 * Builds a recipe card's info row model from a RecipeInfo. It combines the preparation-time
 * highlight with the signaletic tags chosen for the subscription preset.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.domain.subscription.model.RecipeInfo
import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeSignaleticTagMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.PreparationTimeMapper

class RecipeCardInfoMapper(
    private val preparationTimeMapper: PreparationTimeMapper,
    private val recipeSignaleticTagMapper: RecipeSignaleticTagMapper
) {
    /**
     * Only the tag mapper receives the preset; the preparation time depends on the recipe alone.
     */
    fun apply(recipe: RecipeInfo, preset: String): RecipeCardInfoUiModel {
        return RecipeCardInfoUiModel(
            preparationTimeModel = preparationTimeMapper.toPreparationTimeModel(recipe)
                .toRecipePropertyHighlightUiModel(),
            recipeTagUiModelList = recipeSignaleticTagMapper.toRecipeTagModels(recipe.tags, preset)
        )
    }
}
