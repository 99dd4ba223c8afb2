package com.zendemex.androidapp.ui.flows.main.tabs;

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel;

/**
 * Contract for an item that holds a RecipeRawOld recipe and accepts a RecipeRatingUiModel, plus a
 * flag for whether that rating is shown.
 */
public interface RecipeRatingModelContainer {

    void setShowRating(boolean show);

    void setRecipeRatingModel(RecipeRatingUiModel recipeRating);

    RecipeRawOld getRecipe();

}
