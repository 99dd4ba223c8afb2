/*
 * Fetches one recipe by passing the id from the params to RecipeRepository.getRecipeById, with no
 * mapping or error handling of its own.
 */
package com.zendemex.food.recipe.domain.usecase

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import io.reactivex.rxjava3.core.Single

internal class DefaultGetRecipeByIdUseCase(
    private val recipeRepository: RecipeRepository
) : GetRecipeByIdUseCase {

    override fun get(params: GetRecipeByIdUseCase.Params): Single<Recipe> {
        return recipeRepository.getRecipeById(recipeId = params.id)
    }
}
