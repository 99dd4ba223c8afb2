/*
 * Use case contract returning a page of recipes for a possibly null query, starting at an offset.
 */
package com.zendemex.food.recipe.api.domain.usecase

import com.zendemex.food.recipe.api.domain.model.PagedList
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.usecase.UseCase

interface SearchRecipesUseCase : UseCase<SearchRecipesUseCase.Params, PagedList<Recipe>> {

    data class Params(val query: String?, val paginationOffset: Int)
}
