/*
 * Declares the mapping of RecipeRawOld records, singly or as a list, into domain Recipe objects.
 */
package com.zendemex.food.recipe.api.data.mapper

import com.zendemex.food.recipe.api.data.model.RecipeRawOld
import com.zendemex.food.recipe.api.domain.model.Recipe

interface RecipeMapper {
  fun toDomain(model: RecipeRawOld): Recipe
  fun toDomain(models: List<RecipeRawOld>): List<Recipe>
}
