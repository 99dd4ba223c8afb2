/*
 * Holds the texts and the translate flag for a recipe preview description; EMPTY has blank strings
 * and hides the translate option.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.description

data class RecipeDescriptionUiModel(
    val description: String,
    val accessibilityDescription: String,
    val showTranslate: Boolean,
    val translateText: String,
    val seeMoreText: String
) {

    companion object {
        val EMPTY = RecipeDescriptionUiModel(
            description = "",
            accessibilityDescription = "",
            showTranslate = false,
            translateText = "",
            seeMoreText = ""
        )
    }
}
