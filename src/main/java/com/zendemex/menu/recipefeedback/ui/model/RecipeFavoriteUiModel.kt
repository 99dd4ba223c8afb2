/*
 * Carries the favorite flag that the icon button reads, with a not-favorite default in EMPTY.
 */
package com.zendemex.menu.recipefeedback.ui.model

data class RecipeFavoriteUiModel(
    val isFavorite: Boolean,
    private val accessibility: String
) {
    companion object {
        val EMPTY = RecipeFavoriteUiModel(false, "")
    }
}
