/*
 * Declares a use case that builds collections info from the current filters info, the week's
 * recipe collections and the set of visible meal ids.
 */
package com.zendemex.food.collections.domain.usecase

import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.food.collections.domain.model.CollectionsInfo
import com.zendemex.food.collections.domain.model.FiltersInfo
import com.zendemex.usecase.UseCase

interface GetCollectionsInfoUseCase : UseCase<GetCollectionsInfoUseCase.Params, CollectionsInfo> {

    data class Params(
        val filtersInfo: FiltersInfo,
        val collections: List<RecipeCollection>,
        val visibleMealsIds: Set<String>
    )
}
