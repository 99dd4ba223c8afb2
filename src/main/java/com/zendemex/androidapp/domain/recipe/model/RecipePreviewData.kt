/*
 * Bundles everything a recipe preview screen needs into one immutable value: the recipe's menu
 * classification, serving size, display flags, country and locale.
 */
package com.zendemex.androidapp.domain.recipe.model

import com.zendemex.data.configuration.model.Country
import java.util.Locale

data class RecipePreviewData(
    val recipeData: RecipePreviewRecipeData,
    val isFruitBox: Boolean,
    val preset: String?,
    val isMenuComplete: Boolean,
    val servingSize: Int,
    val showAdditionalNutritionalInfo: Boolean,
    val showAllergensDisclaimer: Boolean,
    val country: Country,
    val locale: Locale
)
