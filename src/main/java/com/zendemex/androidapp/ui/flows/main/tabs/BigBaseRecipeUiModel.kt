/*
 * Base UI model with a raw recipe, which is RecipeRawOld.EMPTY until a mapper assigns it.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld

abstract class BigBaseRecipeUiModel : BaseRecipeUiModel() {
    var recipe: RecipeRawOld = RecipeRawOld.EMPTY
}
