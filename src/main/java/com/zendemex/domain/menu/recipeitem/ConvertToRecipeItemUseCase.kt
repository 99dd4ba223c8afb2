/*
 * Maps every course through the domain mapper, keeping input order, then either returns that list
 * directly or hands it to AppendAddonsUseCase, which decides where each add-on lands.
 */
package com.zendemex.domain.menu.recipeitem

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Converts the courses to recipe items and appends the add-ons when there are any.
 */
class ConvertToRecipeItemUseCase(
    private val recipeItemDomainMapper: RecipeItemDomainMapper,
    private val appendAddonsUseCase: AppendAddonsUseCase,
) : UseCase<ConvertToRecipeItemUseCase.Params, List<RecipeItem>> {
    override fun get(params: Params): Single<List<RecipeItem>> =
        params.courses
            .map { recipeItemDomainMapper.toCourse(it) }
            .let { recipeItems ->
                if (params.extras.addons.isEmpty()) {
                    Single.just(recipeItems)
                } else {
                    appendAddonsUseCase.get(
                        AppendAddonsUseCase.Params(
                            coursesAsRecipeItems = recipeItems,
                            addons = params.extras.addons,
                        ),
                    )
                }
            }

    data class Params(
        val courses: List<Course>,
        val extras: Extras,
    )
}
