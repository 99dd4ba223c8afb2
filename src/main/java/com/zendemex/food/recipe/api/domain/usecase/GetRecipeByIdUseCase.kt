package com.zendemex.food.recipe.api.domain.usecase

import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.usecase.UseCase

/**
 * Params carries only the id of the recipe to load.
 */
interface GetRecipeByIdUseCase : UseCase<GetRecipeByIdUseCase.Params, Recipe> {
    class Params(val id: String)
}
