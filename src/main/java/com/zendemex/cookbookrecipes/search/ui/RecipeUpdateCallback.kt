/*
 * Hands a changed Recipe to the implementer so it can refresh its copy.
 */
package com.zendemex.cookbookrecipes.search.ui

import com.zendemex.food.recipe.api.domain.model.Recipe

interface RecipeUpdateCallback {

    fun updateRecipe(recipe: Recipe)
}
