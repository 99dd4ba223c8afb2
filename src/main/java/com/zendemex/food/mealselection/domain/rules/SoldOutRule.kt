/*
 * Asks the sold-out check about the recipe in its week and subscription and maps the answer to a
 * RuleState. Sold-out courses and sold-out add-ons stay separate errors.
 */
package com.zendemex.food.mealselection.domain.rules

import com.zendemex.domain.menu.usecase.CheckSoldOutUseCase
import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.food.mealselection.rule.Rule
import io.reactivex.rxjava3.core.Single

class SoldOutRule(
    private val checkSoldOut: CheckSoldOutUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> = checkSoldOut.get(
        CheckSoldOutUseCase.Params(
            subscriptionId = params.subscriptionId,
            weekId = params.weekId,
            recipeId = params.recipeId
        )
    ).map { result ->
        val recipeId = params.recipeId
        // Any result other than the two sold-out cases counts as success. A failure of the check
        // comes through as an error of the returned Single.
        when (result) {
            CheckSoldOutUseCase.Result.SoldOutCourse -> RuleState.Error(SelectionError.SoldOut.Course(id = recipeId))
            CheckSoldOutUseCase.Result.SoldOutAddon -> RuleState.Error(SelectionError.SoldOut.AddOn(id = recipeId))
            else -> RuleState.Success(params.currentSelectedMeals, recipeId)
        }
    }
}
