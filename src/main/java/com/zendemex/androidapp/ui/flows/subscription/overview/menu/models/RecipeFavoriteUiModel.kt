/*
 * Holds a favorite flag and its accessibility text, defaulting to off.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

data class RecipeFavoriteUiModel(
    val isFavorite: Boolean = false,
    val accessibility: String = ""
)
