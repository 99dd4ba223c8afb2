/*
 * Enforces the per-recipe selection limit of a course meal. check fetches the menu, finds the
 * course for the recipe and branches on its selection. Unlimited passes, while Limited passes only
 * if one more than the current quantity stays within the limit. A recipe missing from the menu's
 * courses yields RequiredInfoNull.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules

import com.zendemex.androidapp.domain.RuleState
import com.zendemex.androidapp.model.RuleParams
import com.zendemex.androidapp.model.SelectionError
import com.zendemex.androidapp.rule.Rule
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.CourseSelection
import io.reactivex.rxjava3.core.Single

class CourseLimitRule(
    private val getMenuUseCase: GetMenuUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> {
        return getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId))
            .firstOrError()
            .map { menu ->
                menu.meals.courses
                    .firstOrNull { it.recipe.id == params.recipeId }
                    ?.let { courseMeal ->
                        when (val selection = courseMeal.selection) {
                            is CourseSelection.Unlimited -> {
                                RuleState.Success(params.currentSelectedMeals, params.recipeId)
                            }
                            is CourseSelection.Limited -> {
                                val limit = selection.limit
                                // An unselected recipe counts as 0, so a limit of 0 rejects even
                                // the first pick, unlike the add-on rules where 0 means no limit.
                                val currentQuantity =
                                    params.currentSelectedMeals.firstOrNull { it.recipeId == params.recipeId }?.quantity ?: 0
                                val incrementedQuantity = currentQuantity + 1
                                // Example: with limit 2, a current quantity of 2 gives 3, which is
                                // an error, while a current quantity of 1 gives 2, which passes.
                                if (incrementedQuantity <= limit) {
                                    RuleState.Success(params.currentSelectedMeals, params.recipeId)
                                } else {
                                    RuleState.Error(SelectionError.CourseLimit(params.recipeId))
                                }
                            }
                        }
                    } ?: RuleState.Error(SelectionError.RequiredInfoNull)
            }
    }
}
