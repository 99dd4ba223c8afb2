/*
 * Declares the view for a single cooking step: step number and description, an ingredient list
 * with per-position refresh, timers, utensils, translation controls and footer spacing. Its object
 * parameters carry JetBrains @NotNull annotations, so callers must not pass null.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.step;

import com.zendemex.androidapp.ui.flows.recipe.cooking.ingredients.IngredientUiModel;
import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel;
import com.zendemex.legacy.presentation.MvpView;

public interface CookingStepContract {
    public abstract interface View extends MvpView {
      /**
       * The step number is passed as a String, not an int, so the caller chooses the numbering
       * format.
       */
      public abstract void showRecipeDescription(@org.jetbrains.annotations.NotNull()
      java.lang.String stepNumber, @org.jetbrains.annotations.NotNull()
      java.lang.String description);

      public abstract void showIngredients(@org.jetbrains.annotations.NotNull()
      java.util.List<IngredientUiModel> ingredients);

      public abstract void updateIngredient(int position);

      public abstract void showTimer(@org.jetbrains.annotations.NotNull()
      TimerUiModel timer);

      public abstract void showTimersSection(boolean isVisible);

      /**
       * Utensils arrive as a String array, unlike the List used for ingredients.
       */
      public abstract void setUtensils(@org.jetbrains.annotations.NotNull()
      java.lang.String[] utensils);

      public abstract void showTranslateDescriptionButton(@org.jetbrains.annotations.NotNull()
      java.lang.String locale);

      public abstract void showTranslationDialog(@org.jetbrains.annotations.NotNull()
      java.lang.String cookingLink);

      public abstract void showSpaceForFooter();
    }
}
