/*
 * Declares a single listener call that asks for the recipe search to reload.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search;

public interface RecipeSearchReloadContract {
    public interface UserActionListener {
        void reloadSearch();
    }
}
