/*
 * Event carrying a changed recipe; isRemoved defaults to false for updates.
 */
package com.zendemex.features.legacy.event

import com.zendemex.food.recipe.api.domain.model.Recipe

class RecipeChangedEvent(val recipe: Recipe, val isRemoved: Boolean = false)
