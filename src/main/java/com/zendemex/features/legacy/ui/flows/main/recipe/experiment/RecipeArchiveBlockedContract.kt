/*
 * Declares the calls a presenter may make on the blocked recipe archive screen: showing or
 * patching the list, a two-button popup, errors, and navigation to login or a recipe.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeUpdateCallback
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.base.presentation.model.UiModel

interface RecipeArchiveBlockedContract {
    interface View : MvpView, RecipeUpdateCallback {
        fun showRecipes(list: List<UiModel>)
        fun showExperimentPopup(headline: String, message: String, positiveText: String, negativeText: String)

        fun showError(errorMessage: String)
        /**
         * In the fragment, the index refers to the list last passed to showRecipes.
         */
        fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel)

        fun openLogin()
        fun openRecipe(recipeId: String)
    }
}
