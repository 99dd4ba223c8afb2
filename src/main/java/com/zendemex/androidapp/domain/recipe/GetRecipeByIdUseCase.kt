/*
 * Fetches one recipe by id by passing the id straight to the recipe repository.
 */
package com.zendemex.androidapp.domain.recipe

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.domain.repository.RecipeRepository
import io.reactivex.rxjava3.core.Single

class GetRecipeByIdUseCase(
    private val recipeRepository: RecipeRepository
) {

    data class Params(
        val id: String
    )

    fun build(params: Params): Single<RecipeRawOld> =
        recipeRepository.getRecipeById(recipeId = params.id)
}
