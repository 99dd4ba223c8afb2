/*
 * Stops a course from being added when the box already holds the maximum number of course meals.
 * check zips the week's maximum meal size with the menu. It counts the selected quantities of
 * recipes listed among the menu's courses and adds one for the meal being added.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules

import com.zendemex.androidapp.domain.RuleState
import com.zendemex.androidapp.model.RuleParams
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.model.SelectionError
import com.zendemex.androidapp.rule.Rule
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Single

class CourseBoxLimitRule(
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getMenuUseCase: GetMenuUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> {
        return Single.zip(
            getMaxMealSizeUseCase.build(WeekId(params.weekId, params.subscriptionId)),
            getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId, false)).firstOrError(),
            { maxMealSize, menu ->
                val updatedCourseSelectedCount = params.currentSelectedMeals
                    .filter { it.isCourse(menu) }
                    .sumOf { it.quantity } + 1

                if (updatedCourseSelectedCount <= maxMealSize) {
                    RuleState.Success(params.currentSelectedMeals, params.recipeId)
                } else {
                    RuleState.Error(SelectionError.CourseBoxLimit(params.recipeId))
                }
            }
        )
    }

    private fun SelectedMeal.isCourse(menu: Menu): Boolean {
        return menu.meals.courses.any { it.recipe.id == recipeId }
    }
}
