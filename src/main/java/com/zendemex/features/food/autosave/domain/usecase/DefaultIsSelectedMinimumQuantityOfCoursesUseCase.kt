/*
 * Decides whether the selected meals reach the minimum number of courses for a given week and
 * subscription. It fetches that minimum, then compares it against the summed quantities of
 * course-type selections only.
 */
package com.zendemex.features.food.autosave.domain.usecase

import com.zendemex.food.autosave.api.domain.usecase.IsSelectedMinimumQuantityOfCoursesUseCase
import com.zendemex.food.autosave.api.domain.usecase.IsSelectedMinimumQuantityOfCoursesUseCaseParams
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.mealselection.model.SelectedMeal

import io.reactivex.rxjava3.core.Single

internal class DefaultIsSelectedMinimumQuantityOfCoursesUseCase(
    private val getMinCoursesUseCase: GetMinCoursesUseCase
) : IsSelectedMinimumQuantityOfCoursesUseCase {

    override fun get(params: IsSelectedMinimumQuantityOfCoursesUseCaseParams): Single<Boolean> =
        getMinCoursesUseCase
            .get(WeekId(params.weekId, params.subscriptionId))
            .map { minCourses ->
                val totalSelectedCourses = params.selectedMeals
                    .filter { it.type == SelectedMeal.Type.Course }
                    .sumOf { it.quantity }

                // Equal counts pass. With a minimum of 3, courses of quantity 1 and 2 sum to 3 and
                // give true, while a single course of quantity 2 gives false. An empty list sums
                // to 0.
                if (minCourses > totalSelectedCourses) {
                    return@map false
                }

                return@map true
            }
}
