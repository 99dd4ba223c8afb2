/*
 * Holds one ingredient row's display text and a mutable ticked flag.
 */
package com.zendemex.food.cookingsteps.cooking.ingredients.ui.model

data class IngredientUiModel(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val allergens: String,
    val amountWithUnit: String,
    var isSelected: Boolean
)
