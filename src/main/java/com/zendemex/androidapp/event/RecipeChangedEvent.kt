/*
 * Event carrying a recipe; isRemoved defaults to false unless explicitly set.
 */
package com.zendemex.androidapp.event

import com.zendemex.domain.recipe.repository.model.Recipe

class RecipeChangedEvent(
    val recipe: Recipe,
    val isRemoved: Boolean = false
)
