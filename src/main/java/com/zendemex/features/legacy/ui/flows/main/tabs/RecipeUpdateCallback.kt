/*
 * Lets a holder receive an updated recipe through a single callback.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs

import com.zendemex.food.recipe.api.domain.model.Recipe

interface RecipeUpdateCallback {
    fun updateRecipe(recipe: Recipe)
}
