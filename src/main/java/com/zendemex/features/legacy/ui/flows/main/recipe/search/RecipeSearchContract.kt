/*
 * Declares the view side of recipe search. It renders result lists, search suggestions, trending
 * recipes, progress, and no-result states, and opens recipes, suggestions and the shop. It also
 * extends the filter, sort and recipe-update contracts, so one screen class answers all of them.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.RecipeFilterContract
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.RecipeSortContract
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeUpdateCallback
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeSuggestion
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.UIView

interface RecipeSearchContract {

    /**
     * An implementer must also provide every method of RecipeFilterContract.View,
     * RecipeSortContract.View and RecipeUpdateCallback. RecipeFilterPresenter drives the filter
     * part of this view.
     */
    interface View : MvpView, UIView, RecipeFilterContract.View, RecipeSortContract.View, RecipeUpdateCallback {

        /**
         * There is a separate appendRecipeList, yet this method also takes an isAppend flag;
         * showProgress takes the same flag.
         */
        fun showRecipeList(uiModels: List<UiModel>, isAppend: Boolean)

        fun appendRecipeList(uiModels: List<UiModel>)

        fun updateItemAtPosition(position: Int, uiModel: NonMenuRecipeUiModel)

        fun openRecipe(recipeId: String)

        fun openShop()

        fun hideRecipeList()

        /**
         * Both suggestion and trending methods take mutable lists together with the search string
         * that produced them.
         */
        fun showSearchSuggestions(suggestions: MutableList<RecipeSuggestion>, searchString: String)

        fun showTrendingRecipes(recipes: MutableList<Recipe>, searchString: String)

        fun promptVoiceInput(speakNowMessage: String, searchLanguage: String)

        fun showNoSearchResultsBar(searchString: String)

        fun showNoSuggestionsFound(searchString: String)

        fun openSuggestionDetails(suggestionId: String)

        fun invalidateMenu(isFilterEnabled: Boolean, isSortEnabled: Boolean)

        fun hideSoftKeyboard()

        fun clearSearchFocus()

        fun showProgress(isAppend: Boolean)

        fun hideProgress()

        fun hideAll()
    }
}
