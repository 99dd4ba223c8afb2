/*
 * Maps each course to a recipe item, passing the add-ons flag and people count to the mapper, and
 * then appends the extras' add-ons to that list. When there are no add-ons, the mapped list is
 * emitted as is.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras

import io.reactivex.rxjava3.core.Single

class ConvertToRecipeItemUseCase(
    private val recipeItemDomainMapper: RecipeItemDomainMapper,
    private val appendAddonsUseCase: AppendAddonsUseCase
) {

    fun build(params: Params): Single<List<RecipeItem>> =
        params.courses
            .map { recipeItemDomainMapper.toModel(it, params.isAddOnsModularityEnabled, params.people) }
            .let {
                // With empty add-ons the appender is skipped, so its Single is never built.
                if (params.extras.addons.isEmpty()) {
                    Single.just(it)
                } else {
                    appendAddonsUseCase.build(AppendAddonsUseCase.Params(it, params.extras.addons))
                }
            }

    data class Params(
        val courses: List<Course>,
        val extras: Extras,
        val isAddOnsModularityEnabled: Boolean,
        val people: Int
    )
}
