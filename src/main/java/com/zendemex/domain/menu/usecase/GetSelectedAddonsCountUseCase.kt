/*
 * Counts the addon units selected for a week. Nothing is emitted until both the week's menu and
 * the selected meals have emitted once. After that, every emission from either source recomputes
 * the count. Errors from GetMenuUseCase, such as MenuNotFoundError, end this stream.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.model.Menu
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetSelectedAddonsCountUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: MealsSelectionRepository
) : ObservableUseCase<WeekId, Int> {

    override fun observe(params: WeekId): Observable<Int> {
        return Observable.combineLatest(
            getMenuUseCase.observe(
                GetMenuUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    week = params.id
                )
            ),
            selectionRepository.getSelectedMeals(
                weekId = params.id,
                subscriptionId = params.subscriptionId
            ),
            ::map
        )
    }

    /**
     * Only selected meals whose recipeId matches an addon recipe id are summed, by quantity. For
     * example, with addons A and B and a selection of A×2, C×1 and B×1, the result is 3.
     */
    private fun map(menu: Menu, selection: List<SelectedMeal>): Int {
        return selection
            .filter { meal ->
                menu.extras.addons.map { it.recipe.id }.contains(meal.recipeId)
            }
            .sumOf { it.quantity }
    }
}
