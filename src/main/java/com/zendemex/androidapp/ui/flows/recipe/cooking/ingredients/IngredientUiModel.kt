package com.zendemex.androidapp.ui.flows.recipe.cooking.ingredients

/**
 * Ui model for a single recipe ingredient.
 */
class IngredientUiModel(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val allergens: String,
    val amountWithUnit: String,
    var isSelected: Boolean
)
