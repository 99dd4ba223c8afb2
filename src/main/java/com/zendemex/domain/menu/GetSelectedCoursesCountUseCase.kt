/*
 * Counts the meals selected from a week's menu and re-emits whenever the menu or the stored
 * selection emits. combineLatest waits until both sources have emitted once. A MenuNotFoundError
 * from the menu stream ends this stream.
 */
package com.zendemex.domain.menu

import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.domain.menu.model.Menu
import io.reactivex.rxjava3.core.Observable

class GetSelectedCoursesCountUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: SelectionRepository
) {

    fun build(params: Params): Observable<Int> = Observable.combineLatest(
        getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId)),
        selectionRepository.getSelectedMeals(weekId = params.weekId, subscriptionId = params.subscriptionId),
        ::map
    )

    /**
     * Selections whose recipe id is not among the menu's course recipe ids are ignored, and the
     * quantities of the rest are summed. For example, quantities 2 and 1 give 3, and an empty
     * selection gives 0.
     */
    private fun map(menu: Menu, selectedMeals: List<SelectedMeal>): Int {
        return selectedMeals
            .filter { menu.meals.courses.map { course -> course.recipe.id }.contains(it.recipeId) }
            .map { it.quantity }
            .sum()
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String
    )
}
