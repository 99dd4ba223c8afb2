/*
 * Checks whether the recipe named in a meal-choice action is sold out and turns the use case's
 * answer into a RuleState: a sold-out add-on or course becomes a SelectionError, and anything else
 * passes the current selection through.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules

import com.zendemex.androidapp.domain.RuleState
import com.zendemex.androidapp.model.RuleParams
import com.zendemex.androidapp.model.SelectionError
import com.zendemex.androidapp.rule.Rule
import com.zendemex.domain.subscription.CheckSoldOutUseCase
import io.reactivex.rxjava3.core.Single

class SoldOutRule(
    private val checkSoldOut: CheckSoldOutUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> {
        val checkSoldOutParams = CheckSoldOutUseCase.Params(
            params.subscriptionId,
            params.weekId,
            params.recipeId
        )
        // The error type follows which sold-out result came back, not the action's meal type, and
        // any result other than the two sold-out ones counts as success.
        return checkSoldOut.build(checkSoldOutParams)
            .map { soldOutResult ->
                when (soldOutResult) {
                    CheckSoldOutUseCase.Result.SoldOutAddon -> RuleState.Error(
                        SelectionError.SoldOut.AddOn(params.recipeId)
                    )
                    CheckSoldOutUseCase.Result.SoldOutCourse -> RuleState.Error(
                        SelectionError.SoldOut.Course(params.recipeId)
                    )
                    else -> RuleState.Success(
                        params.currentSelectedMeals, params.recipeId
                    )
                }
            }
    }
}
