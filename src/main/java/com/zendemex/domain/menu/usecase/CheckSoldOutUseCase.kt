/*
 * Reports whether a recipe in a week's menu is a sold-out course, a sold-out add-on or neither,
 * using only the first menu emission.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class CheckSoldOutUseCase(
    private val getMenuUseCase: GetMenuUseCase
) : UseCase<CheckSoldOutUseCase.Params, CheckSoldOutUseCase.Result> {

    override fun get(params: Params): Single<Result> {
        return getMenuUseCase.observe(
            GetMenuUseCase.Params(
                params.subscriptionId,
                params.weekId,
                false
            )
        )
            .firstOrError()
            .map { menu ->
                val course = menu.meals.courses.find { it.recipe.id == params.recipeId }
                val addon = menu.extras.addons.find { it.recipe.id == params.recipeId }
                when {
                    // The course is checked first, so a recipe that is sold out in both lists
                    // yields SoldOutCourse. A recipe found in neither list counts as Available.
                    course?.isSoldOut == true -> Result.SoldOutCourse
                    addon?.isSoldOut == true -> Result.SoldOutAddon
                    else -> Result.Available
                }
            }
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val recipeId: String
    )

    enum class Result { SoldOutAddon, SoldOutCourse, Available }
}
