/*
 * Pairs a Recipe with a flag for whether it was selected within a PastMenu.
 */
package com.zendemex.domain.menu.repository.model

import com.zendemex.domain.recipe.repository.model.Recipe

data class PastCourse(
    val isSelected: Boolean,
    val recipe: Recipe
)
