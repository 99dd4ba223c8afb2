/*
 * Declares what the cooked-meals screen must offer its presenter: appending more recipe items,
 * empty and no-internet states, replacing one item in place, and opening a recipe by id. It also
 * takes on the inherited view, recipe-update and progress contracts.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeUpdateCallback
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.legacy.mvp.UIView

interface CookedMealsContract {
    interface View : UIView, RecipeUpdateCallback, ProgressLoad {
        fun appendCookedMeals(nonMenuRecipeUiModelList: List<UiModel>)
        fun showNoCookedMealsYet()
        fun showNoInternetState()
        fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel)
        fun openRecipe(recipeId: String)
    }
}
