/*
 * Groups a recipe preview's ingredients section, keeping shipped and non-shipped ingredients in
 * separate titled lists, with a servings header.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class IngredientsSectionUiModel(
    val ingredientsTitle: String,
    val shippedIngredientList: List<IngredientUiModel>,
    val nonShippedIngredientsTitle: String,
    val nonShippedIngredientList: List<IngredientUiModel>,
    val servingsHeader: String
) {
    companion object {
        /**
         * EMPTY pairs blank titles with empty lists, so code can iterate both lists without null
         * checks.
         */
        val EMPTY = IngredientsSectionUiModel(
            ingredientsTitle = "",
            shippedIngredientList = emptyList(),
            nonShippedIngredientsTitle = "",
            nonShippedIngredientList = emptyList(),
            servingsHeader = ""
        )
    }
}
