/*
 * Counts how many course portions a customer has selected for a given week, and keeps that count
 * live as either the menu or the selection changes. observe combines the week's menu stream with
 * the repository's selected meals for the same subscription. It reduces each latest pair through
 * map, which skips selections whose recipe is not among the menu's courses.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.Menu
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GetSelectedCoursesCountUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: MealsSelectionRepository
) : ObservableUseCase<WeekId, Int> {

    override fun observe(params: WeekId): Observable<Int> {
        // combineLatest emits nothing until both sources have emitted once, then recomputes the
        // count whenever either one emits again.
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
            BiFunction(::map)
        )
    }

    /*
    * Sums the quantity of the selected meals whose recipe is part of the menu's courses.
    * e.g.
    * selectedMeals(recipedId1,4) selectedMeals(recipedId2,3) selectedMeals(recipedId3,1) selectedMeals(distractor recipe,2)
    * courseList(c.recipe.id == recipedId1) courseList(c.recipe.id == recipedId2)
    * this example would return 4+3 = 7
    * */
    private fun map(menu: Menu, selectedMeals: List<SelectedMeal>): Int {
        return selectedMeals.filter { selectedMeal ->
            val courseRecipeIds = menu.meals.courses.map { course -> course.recipe.id }
            courseRecipeIds.contains(selectedMeal.recipeId)
        }.sumBy { selectedMeal -> selectedMeal.quantity }
    }
}
