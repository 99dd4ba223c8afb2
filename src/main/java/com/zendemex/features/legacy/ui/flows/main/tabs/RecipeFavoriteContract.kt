/*
 * Links the favourite presenter and its screen: the view shows an updated recipe or an error, and
 * the listener takes favourite taps.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.MvpView

interface RecipeFavoriteContract {

    interface View : MvpView {
        fun updateRecipe(recipe: Recipe)
        fun showRecipeError(errorMessage: String)
    }

    interface UserActionListener : OnRecipeFavoriteClickListener
}
