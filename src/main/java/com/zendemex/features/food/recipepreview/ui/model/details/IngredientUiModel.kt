/*
 * Holds one ingredient row's display text and image url.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class IngredientUiModel(
    private val id: String,
    val name: String,
    val imageUrl: String,
    val allergens: String,
    val amountWithUnit: String,
    val accessibilityDescription: String
)
