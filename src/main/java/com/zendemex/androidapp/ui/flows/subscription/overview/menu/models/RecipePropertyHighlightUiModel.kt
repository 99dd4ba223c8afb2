/*
 * Pairs highlight text with an icon value that defaults to 0.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

data class RecipePropertyHighlightUiModel(
    val text: String,
    val icon: Int = 0
) {
    companion object {
        /**
         * Matches the defaults, with blank text.
         */
        val EMPTY = RecipePropertyHighlightUiModel("", 0)
    }
}
