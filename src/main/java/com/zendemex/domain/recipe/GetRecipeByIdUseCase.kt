/*
 * Looks up one recipe by id through the repository and returns it as an RxJava Single.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.model.Recipe
import io.reactivex.rxjava3.core.Single

class GetRecipeByIdUseCase(
    private val recipeRepository: RecipeRepository
) {

    data class Params(
        val id: String
    )

    /**
     * Passes the id straight to the repository, so any error reaches the caller through the
     * returned Single.
     */
    fun build(params: Params): Single<Recipe> =
        recipeRepository.getRecipeById(id = params.id)
}
