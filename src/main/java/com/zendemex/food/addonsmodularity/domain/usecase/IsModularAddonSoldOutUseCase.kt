/*
 * Reports whether one modular addon on a given course is sold out, using the first menu snapshot
 * for the subscription and week. The course is matched by recipe id and the addon by its index
 * within that course.
 */
package com.zendemex.food.addonsmodularity.domain.usecase

import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsModularAddonSoldOutUseCase(
    private val getMenuUseCase: GetMenuUseCase
) : UseCase<IsModularAddonSoldOutUseCase.Params, Boolean> {
    /**
     * Only the first menu emission is read. A missing course, a missing addon index or no modular
     * addons all give false rather than an error.
     */
    override fun get(params: Params): Single<Boolean> =
        getMenuUseCase
            .observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId, false))
            .firstOrError()
            .map { menu ->
                menu.meals.courses.firstOrNull { course ->
                    course.recipe.id == params.courseRecipeId
                }?.modularAddons?.firstOrNull { modularAddon ->
                    modularAddon.addon.index == params.modularAddonIndex
                }?.addon?.isSoldOut ?: false
            }

    data class Params(
        val weekId: String,
        val subscriptionId: String,
        val courseRecipeId: String,
        val modularAddonIndex: Int
    )
}
