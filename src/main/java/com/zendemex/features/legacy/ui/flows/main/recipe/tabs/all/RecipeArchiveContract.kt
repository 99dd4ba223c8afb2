/*
 * Defines the view side of the recipe archive screen as one interface that also inherits the
 * filter, sort, MVP, UI and recipe-update callback contracts, so a single implementer answers all
 * of them. Its own methods cover navigation, progress display, showing or extending the recipe
 * list, placeholder toggling, and queries a presenter can make about the view's current state.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all

import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterContract
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeUpdateCallback
import com.zendemex.cookbookrecipesearch.ui.RecipeSortContract
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.UIView
import com.zendemex.base.presentation.model.UiModel

interface RecipeArchiveContract {
    interface View : RecipeFilterContract.View,
        RecipeSortContract.View, MvpView, UIView, RecipeUpdateCallback {

        fun openSearch()

        fun openShop()

        fun hideProgress()

        fun showProgress(anchorToBottom: Boolean, addFiltersPadding: Boolean)

        fun isViewAdded(): Boolean

        /**
         * The position is an index chosen by the caller, and the contract sets no range for it, so
         * keeping it inside the shown list is the caller's job.
         */
        fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel)

        fun openRecipe(recipeId: String)

        fun showRecipeList(models: List<UiModel>)

        fun appendRecipeList(models: List<UiModel>)

        fun isRecipeListLoaded(): Boolean

        fun hideRecipeList()

        fun showNoMenuPlaceholder()

        fun hideNoMenuPlaceholder()

        fun showThermomixPopup()

        fun isAddOnExcluded(): Boolean
    }
}
