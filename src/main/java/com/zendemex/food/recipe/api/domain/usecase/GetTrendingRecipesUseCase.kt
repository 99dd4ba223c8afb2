/*
 * Use case contract yielding a page of trending recipes; Params carries the pagination offset.
 */
package com.zendemex.food.recipe.api.domain.usecase

import com.zendemex.food.recipe.api.domain.model.PagedList
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.usecase.UseCase

interface GetTrendingRecipesUseCase : UseCase<GetTrendingRecipesUseCase.Params, PagedList<Recipe>> {
    class Params(val paginationOffset: Int)
}
