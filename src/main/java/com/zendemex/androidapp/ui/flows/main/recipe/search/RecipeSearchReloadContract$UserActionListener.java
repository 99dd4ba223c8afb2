package com.zendemex.androidapp.ui.flows.main.recipe.search;

/**
 * A single-method listener, called when the user asks for the search to run again.
 */
public interface RecipeSearchReloadContract$UserActionListener {
    void reloadSearch();
}
