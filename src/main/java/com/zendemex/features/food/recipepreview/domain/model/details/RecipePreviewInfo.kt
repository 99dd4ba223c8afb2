/*
 * Holds what the recipe preview needs to render: the country, menu and recipe shown, the serving
 * size, and flags that switch nutrition, allergen, addon-tag and signaletic display.
 */
package com.zendemex.features.food.recipepreview.domain.model.details

import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.RecipeSignaleticToggle

data class RecipePreviewInfo(
    val country: Country,
    val menuId: String,
    val recipe: RecipePreviewRecipeInfo,
    val preset: String?,
    val isMenuComplete: Boolean,
    val servingSize: Int,
    val showAdditionalNutritionalInfo: Boolean,
    val hidePerServingNutritionalInfo: Boolean,
    val showAllergensDisclaimer: Boolean,
    val showHighlightedAddonTags: Boolean,
    val recipeSignaleticToggle: RecipeSignaleticToggle?,
)
