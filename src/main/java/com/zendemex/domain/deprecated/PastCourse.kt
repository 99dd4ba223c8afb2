/*
 * Pairs a recipe with a flag saying whether it was selected.
 */
package com.zendemex.domain.deprecated

import com.zendemex.food.recipe.api.domain.model.Recipe

data class PastCourse(
    val isSelected: Boolean,
    val recipe: Recipe
)
