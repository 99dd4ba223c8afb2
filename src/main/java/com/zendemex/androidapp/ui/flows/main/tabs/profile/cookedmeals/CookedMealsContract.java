/*
 * Declares the view for a cooked-meals list. It inherits three other view interfaces and adds
 * appending, per-position updates, recipe opening and two empty states.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals;

import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel;
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeUpdateCallback;
import com.zendemex.androidapp.ui.flows.mvpbase.UIView;
import com.zendemex.base.presentation.model.UiModel;
import com.zendemex.legacy.presentation.ProgressLoad;
import java.util.List;

public interface CookedMealsContract {
    public interface View extends UIView, RecipeUpdateCallback, ProgressLoad {
      /**
       * The wildcard lets a list of any UiModel subtype be passed without first copying it into a
       * List<UiModel>.
       */
      void appendCookedMeals(List<? extends UiModel> cookedMeals);

      void openRecipe(String recipeId);

      void updateItemAtPosition(int position, NonMenuRecipeUiModel nonMenuRecipeUiModel);

      void showNoCookedMealsYet();

      void showNoInternetState();
    }
}
