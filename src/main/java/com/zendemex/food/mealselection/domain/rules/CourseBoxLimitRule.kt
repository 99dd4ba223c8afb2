/*
 * Decides whether one more course fits in the box. It waits for both the week's maximum meal size
 * and the first menu emission, then sums the quantities of selected meals whose recipe is a course
 * in that menu. Other selections are not counted. If either source fails, the zip fails instead of
 * producing a RuleState.
 */
package com.zendemex.food.mealselection.domain.rules

import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Single

class CourseBoxLimitRule(
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getMenuUseCase: GetMenuUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> = Single.zip(
        getMaxMealSizeUseCase.get(WeekId(params.weekId, params.subscriptionId)),
        getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId, false)).firstOrError(),
        { maxMealSize, menu ->
            val currentMealTotalQuantity = params.currentSelectedMeals.filter { isCourse(it, menu) }.sumOf { it.quantity }
            // The plus one stands for the meal being added: with a maximum of 4, courses at
            // quantities 2 and 1 give 3 + 1 = 4, a success, while a total of 4 gives 5, an error.
            if (currentMealTotalQuantity + 1 <= maxMealSize) {
                RuleState.Success(params.currentSelectedMeals, params.recipeId)
            } else {
                RuleState.Error(SelectionError.CourseBoxLimit(params.recipeId))
            }
        }
    )

    private fun isCourse(meal: SelectedMeal, menu: Menu): Boolean = menu.meals.courses.any { it.recipe.id == meal.recipeId }
}
