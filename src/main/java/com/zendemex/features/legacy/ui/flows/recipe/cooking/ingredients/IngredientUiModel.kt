/*
 * Holds one ingredient row's display text, image link and changeable selected state.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.ingredients

class IngredientUiModel(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val allergens: String,
    val amountWithUnit: String,
    var isSelected: Boolean
)
