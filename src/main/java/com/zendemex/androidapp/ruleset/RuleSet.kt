/*
 * Checks a list of rules one after another against the same params and folds their results into
 * one RuleState, where the first Error wins.
 */
package com.zendemex.androidapp.ruleset

import com.zendemex.androidapp.domain.RuleState
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.model.RuleParams
import com.zendemex.androidapp.rule.Rule
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

abstract class RuleSet {
    abstract val rules: List<Rule>
    abstract val supportedMealType: MealType
    abstract val supportedActionType: ActionType

    /**
     * concatMapSingle runs the checks in list order, and every rule still runs after an error. For
     * example, Success, Error A, Error B gives Error A.
     */
    fun run(params: RuleParams): Single<RuleState> {
        return Observable.fromIterable(rules)
                .concatMapSingle { it.check(params) }
                .reduce { ruleState1, ruleState2 ->
                    when (ruleState1) {
                        // return the first error happened.
                        is RuleState.Error -> ruleState1
                        // continue with other rules.
                        is RuleState.Success -> ruleState2
                    }
                }
                // if rules return nothing, that means nothing failed.
                .switchIfEmpty(Single.just(RuleState.Success(params.currentSelectedMeals, params.recipeId)))
    }
}
