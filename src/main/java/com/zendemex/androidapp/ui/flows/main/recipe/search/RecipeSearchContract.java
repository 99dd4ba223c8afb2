/*
 * Declares the view for a recipe search screen. It combines the filter and sort views from the
 * filters package with recipe update callbacks. This lets one presenter drive results,
 * suggestions, trending recipes, the filter bar and the sort header through a single object.
 * Results can be shown fresh or appended for paging, and a single item can be replaced by its
 * position.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search;

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterContract;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeSortContract;
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeUpdateCallback;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.domain.recipe.repository.model.Recipe;
import com.zendemex.domain.recipe.repository.model.RecipeSuggestion;
import com.zendemex.legacy.presentation.MvpView;
import java.util.List;

public interface RecipeSearchContract {
    /**
     * The filter and sort calls come from RecipeFilterContract.View and RecipeSortContract.View;
     * this interface adds only search-specific calls.
     */
    public interface View extends RecipeFilterContract.View, RecipeSortContract.View, MvpView, RecipeUpdateCallback, UIView {
        void appendRecipeList(List<? extends UiModel> list);

        void clearSearchFocus();

        void hideAll();

        void hideProgress();

        void hideRecipeList();

        void hideSoftKeyboard();

        void invalidateMenu(boolean firstState, boolean secondState);

        void openRecipe(String recipeId);

        void openShop();

        void openSuggestionDetails(String query);

        void promptVoiceInput(String prompt, String languageCode);

        void showNoSearchResultsBar(String query);

        void showNoSuggestionsFound(String query);

        void showProgress(boolean progressState);

        void showRecipeList(List<? extends UiModel> recipes, boolean isLoadingMore);

        void showSearchSuggestions(List<RecipeSuggestion> suggestions, String query);

        void showTrendingRecipes(List<Recipe> trendingRecipes, String query);

        void updateItemAtPosition(int position, NonMenuRecipeUiModel recipe);
    }
}
