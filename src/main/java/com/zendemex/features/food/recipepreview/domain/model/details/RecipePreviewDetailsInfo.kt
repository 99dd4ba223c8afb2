/*
 * Carries the recipe, menu, country and serving size, plus flags for which preview sections to
 * show.
 */
package com.zendemex.features.food.recipepreview.domain.model.details

import com.zendemex.data.configuration.model.Country

/**
 * preset is the only nullable field, so callers must handle its absence.
 */
data class RecipePreviewDetailsInfo(
    val country: Country,
    val menuId: String,
    val recipe: RecipePreviewRecipeInfo,
    val preset: String?,
    val showCookingSteps: Boolean,
    val servingSize: Int,
    val showAdditionalNutritionalInfo: Boolean,
    val hidePerServingNutritionalInfo: Boolean,
    val showAllergensDisclaimer: Boolean,
    val isInteractionsEnabled: Boolean,
)
