/*
 * Counts the course portions selected for a week and emits the count again whenever either the
 * menu or the stored meal selection changes.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.model.Menu
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class DefaultGetSelectedCoursesCountUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: MealsSelectionRepository
) : GetSelectedCoursesCountUseCase {

    /**
     * combineLatest waits until both sources have emitted once, then recomputes on each later
     * emission from either source.
     */
    override fun observe(params: WeekId): Observable<Int> = Observable.combineLatest(
        getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.id)),
        selectionRepository.getSelectedMeals(params.id, params.subscriptionId),
        BiFunction<Menu, List<SelectedMeal>, Int> { menu, selection ->
            map(menu, selection)
        }
    )

    private fun map(menu: Menu, selection: List<SelectedMeal>): Int {
        val coursesIds = menu.meals.courses.map { it.recipe.id }
        // Selected meals whose recipe id is not among the menu's courses are dropped and the rest
        // have their quantities summed, so selections of quantity 2 and 1 give 3 and an empty
        // selection gives 0.
        val selectedMeals = selection.filter { coursesIds.contains(it.recipeId) }
        return selectedMeals.sumOf { it.quantity }
    }
}
