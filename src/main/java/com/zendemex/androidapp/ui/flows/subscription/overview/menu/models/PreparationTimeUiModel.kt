/*
 * Holds preparation-time text with display flags and turns it into a highlight model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.androidapp.R

data class PreparationTimeUiModel(
    val text: String,
    val showText: Boolean,
    val showQuickIcon: Boolean
) {

    /**
     * The icon is R.drawable.ic_quick only when showQuickIcon is true, and 0 otherwise.
     */
    fun toRecipePropertyHighlightUiModel() = RecipePropertyHighlightUiModel(
        text,
        if (showQuickIcon) R.drawable.ic_quick else 0
    )
}
