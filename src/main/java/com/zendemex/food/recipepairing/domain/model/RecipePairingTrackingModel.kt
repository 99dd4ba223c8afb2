/*
 * Holds one course recipe, add-on SKU and add-on recipe for tracking labels.
 */
package com.zendemex.food.recipepairing.domain.model

data class RecipePairingTrackingModel(
    val recipeId: String,
    val addonSku: String,
    val addonRecipeId: String
)
