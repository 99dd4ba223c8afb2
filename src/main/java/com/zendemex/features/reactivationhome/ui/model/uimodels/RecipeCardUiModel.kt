/*
 * Holds one recipe card's title, id and image URL as plain strings.
 */
package com.zendemex.features.reactivationhome.ui.model.uimodels

data class RecipeCardUiModel(
    val title: String,
    val id: String,
    val imageUrl: String
)
