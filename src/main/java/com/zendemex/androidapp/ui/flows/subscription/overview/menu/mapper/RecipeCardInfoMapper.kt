/*
 * Bundles one recipe's preparation-time highlight and its signaletic tag models into a single info
 * model. The preset value is only passed on to the tag mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeSignaleticTagMapper
import com.zendemex.domain.menu.model.RecipeInfo

class RecipeCardInfoMapper(
    private val preparationTimeMapper: PreparationTimeMapper,
    private val recipeSignaleticTagMapper: RecipeSignaleticTagMapper
) {

    fun apply(recipe: RecipeInfo, preset: String): RecipeCardInfoUiModel {
        return RecipeCardInfoUiModel(
            preparationTimeMapper.toPreparationTimeModel(recipe),
            recipeSignaleticTagMapper.toRecipeTagModels(recipe.tags, preset)
        )
    }
}
