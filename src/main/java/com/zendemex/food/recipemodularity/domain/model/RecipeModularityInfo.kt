/*
 * Pairs a customization feature with its course index and course modularity; WithRecipeModularity
 * list items carry it.
 */
package com.zendemex.food.recipemodularity.domain.model

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationFeature

data class RecipeModularityInfo(
    val feature: RecipeCustomizationFeature,
    val courseIndex: Int,
    val courseModularity: CourseModularity
)
