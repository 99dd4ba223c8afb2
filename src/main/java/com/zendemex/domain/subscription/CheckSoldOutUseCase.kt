/*
 * Looks a recipe up in one subscription's weekly menu and reports whether it is a sold-out course,
 * a sold-out add-on or neither.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.menu.GetMenuUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Create UseCase to check if a recipe is sold out, this should be built from pre-existing [GetMenuUseCase]
 */
class CheckSoldOutUseCase(private val getMenuUseCase: GetMenuUseCase) {
    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val recipeId: String
    )

    enum class Result {
        SoldOutAddon,
        SoldOutCourse,
        Available
    }

    fun build(params: Params): Single<Result> =
        with(params) {
            // Only the first menu emission is used; if the stream completes without one, the
            // Single fails with NoSuchElementException.
            getMenuUseCase.build(GetMenuUseCase.Params(subscriptionId, weekId, false))
                .firstOrError()
                .map { menu ->
                    val course = menu.meals.courses.firstOrNull { it.recipe.id == recipeId }
                    val addon = menu.extras.addons.firstOrNull { it.recipe.id == recipeId }

                    when {
                        // A sold-out course wins over a sold-out add-on with the same recipe id,
                        // and a recipe found in neither list counts as Available.
                        course?.isSoldOut == true -> Result.SoldOutCourse
                        addon?.isSoldOut == true -> Result.SoldOutAddon
                        else -> Result.Available
                    }
                }
        }
}
