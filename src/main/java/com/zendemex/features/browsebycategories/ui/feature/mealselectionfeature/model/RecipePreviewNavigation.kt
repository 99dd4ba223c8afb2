/*
 * Carries only a recipe id, compared by value as a data class.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model

data class RecipePreviewNavigation(val recipeId: String)
