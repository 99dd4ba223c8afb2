/*
 * Turns a week's selected meals into CourseToSave entries holding a menu course index and a
 * quantity. It pairs the first menu emission with the first selected-meals emission and ends with
 * firstOrError, so the result fails if either stream completes empty.
 */
package com.zendemex.menu.saveselection.domain.usecase

import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetCoursesForSavingUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: MealsSelectionRepository
) : UseCase<GetCoursesForSavingUseCase.Params, List<CourseToSave>> {

    /**
     * For example, selections A (qty 2), B (qty 0) and X (qty 1, not a menu course) give only
     * CourseToSave(A.index, 2). Output keeps selection order.
     */
    private fun map(menu: Menu, selectedMeals: List<SelectedMeal>): List<CourseToSave> {
        return selectedMeals
            .filter { it.quantity > 0 }
            .mapNotNull {
                // mapNotNull silently drops selections whose recipe is not among the menu courses.
                menu.meals.courses
                    .find { course -> course.recipe.id == it.recipeId }
                    ?.let { course -> CourseToSave(course.index, it.quantity) }
            }
    }

    override fun get(params: Params): Single<List<CourseToSave>> {
        return Observable.zip(
            getMenuUseCase.observe(
                GetMenuUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    week = params.weekId
                )
            ),
            selectionRepository.getSelectedMeals(
                weekId = params.weekId,
                subscriptionId = params.subscriptionId
            ),
            { menu, selectedMeals ->
                map(menu, selectedMeals)
            }
        ).firstOrError()
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String
    )
}
