/*
 * Holds one property row: a label, its property text and a separate text for accessibility.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class RecipePropertyUiModel(
    val label: String,
    val properties: String,
    val accessibilityProperties: String,
) {
    companion object {
        /**
         * EMPTY sets all three strings blank and is reused by RecipePropertiesUiModel.EMPTY for
         * both tags and allergens.
         */
        val EMPTY = RecipePropertyUiModel(
            label = "",
            properties = "",
            accessibilityProperties = "",
        )
    }
}
