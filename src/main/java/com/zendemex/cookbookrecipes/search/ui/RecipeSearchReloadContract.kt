/*
 * Lets a screen ask its listener to run the current search again.
 */
package com.zendemex.cookbookrecipes.search.ui

interface RecipeSearchReloadContract {

    interface UserActionListener {

        fun reloadSearch()
    }
}
