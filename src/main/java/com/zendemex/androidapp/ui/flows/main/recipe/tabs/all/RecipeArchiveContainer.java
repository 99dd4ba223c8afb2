/*
 * Host callback with a single openShop action that takes no arguments.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all;

public interface RecipeArchiveContainer {
    void openShop();
}
