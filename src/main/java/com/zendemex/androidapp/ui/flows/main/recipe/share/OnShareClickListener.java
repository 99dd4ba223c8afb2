package com.zendemex.androidapp.ui.flows.main.recipe.share;

public interface OnShareClickListener {
    /**
     * Recipe id is an int here, while RecipeArchiveContract.View.openRecipe takes a String.
     */
    void onShareClick(int recipeId);
}
