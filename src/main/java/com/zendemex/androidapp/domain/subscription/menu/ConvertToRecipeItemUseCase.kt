package com.zendemex.androidapp.domain.subscription.menu

import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import io.reactivex.rxjava3.core.Single

/**
 * Responsible for converting list of [Course] and list of [Addon] to list of [RecipeItem]
 *
 * Retrieved:
 * List of [RecipeItem] with additional [RecipeItem]s converted from [Addon]s
 *
 * @param recipeItemDomainMapper - converts [Course] to [RecipeItem]
 * @param appendAddonsUseCase - appends [Addon] list to recipe item list
 */
class ConvertToRecipeItemUseCase(
    private val recipeItemDomainMapper: RecipeItemDomainMapper,
    private val appendAddonsUseCase: AppendAddonsUseCase
) {

    /**
     * Courses keep their input order; addon placement is delegated only when addons exist.
     */
    fun build(params: Params): Single<List<RecipeItem>> {
        val coursesAsRecipeItems = params.courses.map { recipeItemDomainMapper.toModel(it) }

        // Skipping the append step here means an empty addon list never reads the mega addons
        // toggle or configuration.
        return if (params.addons.isEmpty()) {
            Single.just(coursesAsRecipeItems)
        } else {
            appendAddonsUseCase.build(AppendAddonsUseCase.Params(coursesAsRecipeItems, params.addons))
        }
    }

    data class Params(
        val courses: List<Course>,
        val addons: List<Addon>
    )
}
