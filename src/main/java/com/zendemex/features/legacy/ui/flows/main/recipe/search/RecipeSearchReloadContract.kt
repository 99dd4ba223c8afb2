/*
 * Defines the single callback used to ask the search to rerun.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search

interface RecipeSearchReloadContract {

    interface UserActionListener {

        fun reloadSearch()
    }
}
