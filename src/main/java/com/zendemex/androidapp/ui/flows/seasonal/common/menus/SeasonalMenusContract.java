/*
 * Declares the seasonal menu view: a title, one main recipe, a list of sides, and opening a recipe
 * by id.
 */
package com.zendemex.androidapp.ui.flows.seasonal.common.menus;

import com.zendemex.domain.seasonal.model.SeasonalRecipe;
import com.zendemex.legacy.presentation.MvpView;
import java.util.List;

public interface SeasonalMenusContract {
    public interface View extends MvpView {
      void setMenusTitle(String title);

      void setMain(SeasonalRecipe mainRecipe);

      /**
       * Clicks on side items reach the caller through the adapter listener supplied here.
       */
      void setSides(List<SeasonalRecipe> sideRecipes, SeasonalMenusAdapter.OnRecipeClickListener listener);

      void openRecipe(String recipeId);
    }
}
