/*
 * Enforces a per-recipe cap using the first menu emission. It finds the course whose recipe id
 * matches the one being added and switches on its selection mode. Unlimited courses always pass.
 * Limited ones pass only while the selected quantity plus one stays within the limit.
 */
package com.zendemex.food.mealselection.domain.rules

import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.food.mealselection.rule.Rule

class CourseLimitRule(
    private val getMenuUseCase: GetMenuUseCase
) : Rule {

    override fun check(params: RuleParams) =
        getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId))
            .firstOrError()
            .map { menu ->
                when (val selection = menu.meals.courses.firstOrNull { it.recipe.id == params.recipeId }?.selection) {
                    // Reached when no course in the menu has this recipe id, or when the matching
                    // course has no selection.
                    null -> RuleState.Error(SelectionError.RequiredInfoNull)
                    is CourseSelection.Unlimited -> RuleState.Success(params.currentSelectedMeals, params.recipeId)
                    is CourseSelection.Limited -> {
                        val limit = selection.limit
                        // Only the first selected entry for the recipe is counted, and a missing
                        // entry means 0; with a limit of 2, quantities 0 and 1 pass and 2 fails.
                        val currentQuantity = params.currentSelectedMeals.firstOrNull { it.recipeId == params.recipeId }?.quantity ?: 0
                        if (currentQuantity + 1 <= limit) {
                            RuleState.Success(params.currentSelectedMeals, params.recipeId)
                        } else {
                            RuleState.Error(SelectionError.CourseLimit(params.recipeId))
                        }
                    }
                }
            }
}
