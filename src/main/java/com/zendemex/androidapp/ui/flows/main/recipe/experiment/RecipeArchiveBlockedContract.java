/*
 * Declares the view for a recipe archive shown under an experiment. It lists UiModel items and can
 * replace one item in place by position. It also opens login or a recipe, reports errors, and
 * shows a popup that takes a title, a description and two button labels.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.experiment;

import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeUpdateCallback;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.legacy.presentation.MvpView;
import java.util.List;

public interface RecipeArchiveBlockedContract {
    public interface View extends MvpView, RecipeUpdateCallback {
        void openLogin();

        void openRecipe(String recipeId);

        void showError(Throwable error);

        void showExperimentPopup(String title, String description, String okButtonText, String cancelButtonText);

        void showRecipes(List<? extends UiModel> uiModels);

        void updateItemAtPosition(int position, NonMenuRecipeUiModel recipe);
    }
}
