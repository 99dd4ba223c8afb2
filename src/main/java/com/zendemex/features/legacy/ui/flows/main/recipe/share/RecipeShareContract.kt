/*
 * Declares the view side of sharing: handing over a loaded recipe.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.share

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.MvpView

interface RecipeShareContract {

    interface View : MvpView {
        fun shareRecipe(recipe: Recipe)
    }
}
