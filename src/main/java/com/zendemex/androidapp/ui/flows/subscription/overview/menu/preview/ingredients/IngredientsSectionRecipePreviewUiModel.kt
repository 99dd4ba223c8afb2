/*
 * Holds the preview's ingredients section; servingsHeader is empty for add-ons or zero servings,
 * and shipped and non-shipped rows are kept apart.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients

data class IngredientsSectionRecipePreviewUiModel(
    val ingredientsTitle: String,
    val nonShippedIngredientsTitle: String,
    val servingsHeader: String,
    val shippedIngredientList: List<IngredientRecipePreviewUiModel>,
    val nonShippedIngredientList: List<IngredientRecipePreviewUiModel>
) {
    companion object
}
