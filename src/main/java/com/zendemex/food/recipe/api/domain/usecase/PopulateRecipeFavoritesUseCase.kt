/*
 * Use case contract taking and returning a list of recipes.
 */
package com.zendemex.food.recipe.api.domain.usecase

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.usecase.UseCase

interface PopulateRecipeFavoritesUseCase : UseCase<List<Recipe>, List<Recipe>>
