/*
 * Declares the view for the full recipe archive tab. It merges the filter and sort views with
 * recipe update callbacks, so one presenter drives filtering, sorting, paging and list state on
 * the same object. Besides showing, appending and hiding lists, it answers two queries that a
 * presenter can check before issuing updates: whether its list has loaded and whether the view is
 * added.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all;

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterContract;
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeSortContract;
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeUpdateCallback;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.legacy.presentation.MvpView;
import java.util.List;

public interface RecipeArchiveContract {
    public interface View extends RecipeFilterContract.View,
            RecipeSortContract.View,
            MvpView,
            UIView,
            RecipeUpdateCallback {

        void showRecipeList(List<? extends UiModel> recipeList);

        void showError(Throwable throwable);

        void showProgress(boolean showProgress, boolean lock);

        void hideProgress();

        void showNoMenuPlaceholder();

        void hideNoMenuPlaceholder();

        void hideRecipeList();

        void appendRecipeList(List<? extends UiModel> recipeList);

        void openShop();

        void showThermomixPopup();

        boolean isRecipeListLoaded();

        boolean isViewAdded();

        void updateItemAtPosition(int position, NonMenuRecipeUiModel recipeUiModel);

        void openSearch();

        void openRecipe(String recipeId);
    }
}
