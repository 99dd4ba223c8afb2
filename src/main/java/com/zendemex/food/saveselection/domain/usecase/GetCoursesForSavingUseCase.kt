/*
 * Builds the list of courses to save for one subscription week from the first menu emission and
 * the first selected-meals emission taken together. Each selected meal with a positive quantity is
 * matched to a menu course by recipe id and becomes a CourseToSave carrying that course's index.
 */
package com.zendemex.food.saveselection.domain.usecase

import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetCoursesForSavingUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: MealsSelectionRepository,
) : UseCase<GetCoursesForSavingUseCase.Params, List<CourseToSave>> {

    override fun get(params: Params): Single<List<CourseToSave>> {
        // Emissions are paired by position, and only the first pair is used; the Single fails if
        // either source completes empty.
        return Observable.zip(
            getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId)),
            selectionRepository.getSelectedMeals(params.weekId, params.subscriptionId),
            BiFunction(::map)
        ).firstOrError()
    }

    private fun map(
        menu: Menu,
        selection: List<SelectedMeal>,
    ): List<CourseToSave> {
        // The output keeps the selection's order. Selected meals whose recipe id matches no menu
        // course are dropped silently, and two selected meals with the same recipe id produce two
        // entries.
        return selection.filter { it.quantity > 0 }.mapNotNull { selectedMeal ->
            menu.meals.courses
                .firstOrNull { course -> course.recipe.id == selectedMeal.recipeId }
                ?.let { course ->
                    CourseToSave(
                        index = course.index,
                        quantity = selectedMeal.quantity
                    )
                }
        }
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
    )
}
