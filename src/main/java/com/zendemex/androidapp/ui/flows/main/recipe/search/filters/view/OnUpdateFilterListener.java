/*
 * Single-method callback that receives a RecipeFilterUiModel through onFilterUpdated.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view;

public interface OnUpdateFilterListener {
    void onFilterUpdated(RecipeFilterUiModel recipeFilterUiModel);
}
