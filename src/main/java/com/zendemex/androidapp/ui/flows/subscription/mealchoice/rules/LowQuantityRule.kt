/*
 * Rejects a quantity decrease that would push a recipe's selected quantity below zero, giving a
 * LowQuantity error for that recipe or a RulePassed carrying the unchanged selection.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules

import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.model.RuleParams
import com.zendemex.androidapp.rule.Rule
import io.reactivex.rxjava3.core.Single

class LowQuantityRule : Rule {

    override fun check(params: RuleParams): Single<SelectionState> {
        val currentQty = params.currentSelectedMeals.find { it.recipeId == params.recipeId }?.quantity ?: 0
        // A recipe missing from the selection counts as 0; e.g. 2 selected minus 3 gives -1 and
        // fails, while 2 minus 2 passes.
        return when ((currentQty - params.quantity) < 0) {
            true -> Single.just(SelectionState.Error.LowQuantity(params.recipeId))
            else -> Single.just(
                SelectionState.Success.RulePassed(
                    params.currentSelectedMeals,
                    params.recipeId
                )
            )
        }
    }
}
