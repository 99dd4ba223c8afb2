/*
 * Holds one ingredient row of the recipe preview; allergens and amountWithUnit are empty strings
 * when nothing is known.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients

import com.zendemex.base.presentation.model.UrlPresentation

data class IngredientRecipePreviewUiModel(
    val id: String,
    val name: String,
    val imageUrl: UrlPresentation,
    val allergens: String,
    val amountWithUnit: String,
    val accessibilityDescription: String
)
