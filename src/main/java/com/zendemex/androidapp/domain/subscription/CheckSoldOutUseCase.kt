/*
 * Reports whether a recipe is sold out in one week's menu for a subscription, taking only the
 * first menu emission with the flag argument false.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import io.reactivex.rxjava3.core.Single

class CheckSoldOutUseCase(
    private val getMenuUseCase: GetMenuUseCase,
) {

    fun build(params: Params): Single<Boolean> {
        return getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId, false))
            .firstOrError()
            .map { menu ->
                val course = menu.meals.courses.firstOrNull { it.recipe.id == params.recipeId }
                val addon = menu.extras.addons.firstOrNull { it.recipe.id == params.recipeId }
                // Elvis binds tighter than ||, so this is true if either the first matching course
                // or the first matching addon is sold out; a recipe found in neither gives false.
                course?.isSoldOut ?: false || addon?.isSoldOut ?: false
            }
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val recipeId: String
    )
}
