/*
 * Declares what a presenter can ask of the favorite recipes screen: show or change list items,
 * open recipes, go to explore, show the no-internet state and offer an undo after unfavoriting.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.favorites;

import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeUpdateCallback;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.domain.recipe.repository.model.Recipe;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;

public interface FavoriteRecipeListContract {
    /**
     * Besides its own list operations, this view also implements RecipeUpdateCallback and
     * ProgressLoad, so a presenter holding it can call those too.
     */
    public interface View extends UIView, RecipeUpdateCallback, ProgressLoad {
        void addItem(NonMenuRecipeUiModel nonMenuRecipeUiModel);

        void gotoExplore();

        void openRecipe(String recipeId);

        void removeItemAtPosition(int position);

        void scrollDown();

        /**
         * The wildcard type lets the list hold any UiModel subtype, not only NonMenuRecipeUiModel.
         */
        void showFavoriteRecipes(List<? extends UiModel> list);

        void showNoInternetState();

        /**
         * The Recipe is passed along with the two texts, so the undo has the recipe it applies to.
         */
        void showUndoUnfavourite(Recipe recipe, String firstText, String secondText);

        void updateItemAtPosition(int position, NonMenuRecipeUiModel nonMenuRecipeUiModel);
    }
}
