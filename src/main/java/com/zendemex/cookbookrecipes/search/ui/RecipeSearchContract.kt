/*
 * Defines what the recipe search screen must offer to whatever drives it. The calls show
 * suggestions, trending recipes, result lists, progress, empty-state messages and the menu state,
 * and open a recipe, a suggestion or the shop. The view also inherits the filter, sort, MVP and
 * recipe-update interfaces, so one implementation must serve all of them.
 */
package com.zendemex.cookbookrecipes.search.ui

import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterContract
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipesearch.ui.RecipeSortContract
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeSuggestion
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.UIView
import com.zendemex.base.presentation.model.UiModel

interface RecipeSearchContract {

    interface View :
        RecipeFilterContract.View,
        RecipeSortContract.View,
        MvpView,
        RecipeUpdateCallback,
        UIView {

        fun showSearchSuggestions(suggestionItems: List<RecipeSuggestion>, searchTerm: String)

        /**
         * Replaces the shown list with models, while appendRecipeList adds models to it;
         * loadingRecentRecipes goes along with each replacement.
         */
        fun showRecipeList(
            models: List<UiModel>,
            loadingRecentRecipes: Boolean
        )

        fun appendRecipeList(models: List<UiModel>)

        /**
         * anchorToBottom is passed through so the view can choose where the indicator appears.
         */
        fun showProgress(anchorToBottom: Boolean)

        fun hideProgress()

        fun showTrendingRecipes(trendingRecipes: List<Recipe>, searchTerm: String)

        fun openSuggestionDetails(suggestedRecipeId: String)

        fun openRecipe(recipeId: String)

        fun clearSearchFocus()

        fun showNoSuggestionsFound(message: String)

        fun openShop()

        fun hideSoftKeyboard()

        fun hideRecipeList()

        fun hideAll()

        fun showNoSearchResultsBar(message: String)

        /**
         * The two flags are passed separately, so the clear and voice-input menu items can be
         * shown or hidden independently.
         */
        fun invalidateMenu(showClear: Boolean, showVoiceInput: Boolean)

        fun promptVoiceInput(language: String, message: String)

        /**
         * Replaces one item in place with the updated model, rather than resending the whole list.
         */
        fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel)

        /**
         * Lets the screen report a setting of its own back to the code that drives it.
         */
        fun isAddOnExcluded(): Boolean
    }
}
