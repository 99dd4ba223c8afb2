/*
 * Fills a BigBaseRecipeUiModel in place, first with base fields and then with the raw recipe.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld

abstract class BigBaseRecipeMapper : BaseRecipeMapper() {
    fun toBigBaseRecipeUiModel(
        recipe: RecipeRawOld,
        bigBaseRecipeUiModel: BigBaseRecipeUiModel
    ): BigBaseRecipeUiModel {
        // The parent mapper gets the same instance, so base fields are set before the recipe.
        super.toBaseRecipeUiModel(recipe, bigBaseRecipeUiModel)
        bigBaseRecipeUiModel.apply {
            this.recipe = recipe
        }
        return bigBaseRecipeUiModel
    }
}
