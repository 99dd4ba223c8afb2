/*
 * Holds one delivery's date and week text plus its recipe models.
 */
package com.zendemex.features.seamlessSelfReporting.ui.model

data class CustomerDeliveryUiModel(
    val deliveryDate: String,
    val week: String,
    val recipeUiModels: List<RecipeUiModel>,
)
