/*
 * Immutable pair of strings, a name and its value, with content-based equality.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class NutritionValueUiModel(
    val name: String,
    val value: String
)
