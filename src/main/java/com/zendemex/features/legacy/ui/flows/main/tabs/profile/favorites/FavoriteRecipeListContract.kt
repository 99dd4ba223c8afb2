/*
 * Declares what the favourites list screen must support: a presenter uses it to show, append,
 * update and remove recipe items, switch between the list, empty, offline and progress states,
 * offer undo after unfavouriting, and open the explore tab or a recipe.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites

import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeUpdateCallback
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView
import com.zendemex.base.presentation.model.UiModel

interface FavoriteRecipeListContract {
    interface View : UIView, RecipeUpdateCallback, ProgressLoad {
        fun showFavoriteRecipes(nonMenuRecipeUiModels: List<UiModel>)
        fun showNoInternetState()
        fun scrollDown()
        fun addItem(nonMenuRecipeUiModel: NonMenuRecipeUiModel)
        /**
         * The fragment passes positions straight to its list adapter, so they must match the
         * adapter's current item order.
         */
        fun updateItemAtPosition(
            position: Int,
            updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel
        )

        fun removeItemAtPosition(position: Int)
        fun gotoExplore()
        fun openRecipe(recipeId: String)
        fun showUndoUnfavourite(
            recipe: Recipe,
            removedFromFavoritesMessage: String,
            undoMessage: String
        )
    }
}
