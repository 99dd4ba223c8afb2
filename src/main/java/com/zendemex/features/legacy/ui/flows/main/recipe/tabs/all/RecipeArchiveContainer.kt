/*
 * Declares a single callback, openShop, which a host implementing this interface supplies.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all

interface RecipeArchiveContainer {

    fun openShop()
}
