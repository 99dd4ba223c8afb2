/*
 * Declares the view for rating a recipe. It shows a rating, title, editable comment and messages,
 * manages focus and the soft keyboard, enables the rating button, and ends the flow as either a
 * success or a cancellation. Its String and model parameters are annotated @NotNull.
 */
package com.zendemex.androidapp.ui.flows.recipe.rate;

import com.zendemex.legacy.presentation.MvpView;
import com.zendemex.legacy.presentation.ProgressLoad;

public interface RateRecipeContract {
    public abstract interface View extends MvpView, ProgressLoad {
      public abstract void showRating(int rating);

      public abstract void showEditableComment(@org.jetbrains.annotations.NotNull()
      java.lang.String comment);

      public abstract void showTitle(@org.jetbrains.annotations.NotNull()
      java.lang.String title);

      public abstract void showError(@org.jetbrains.annotations.NotNull()
      java.lang.String message);

      public abstract void focusOnComment();

      public abstract void showSelectedRatingMessage(@org.jetbrains.annotations.NotNull()
      java.lang.String message);

      public abstract void hideSoftKeyboard();

      /**
       * Success and cancellation both hand back the recipe id and its RecipeRatingUiModel, so the
       * receiver gets the same data shape either way.
       */
      public abstract void finishFlowSuccess(@org.jetbrains.annotations.NotNull()
      java.lang.String recipeId, @org.jetbrains.annotations.NotNull()
      com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel recipe);

      public abstract void finishFlowCancelled(@org.jetbrains.annotations.NotNull()
      java.lang.String recipeId, @org.jetbrains.annotations.NotNull()
      com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel recipe);

      public abstract void setRatingButtonEnable(boolean condition);
    }
}
