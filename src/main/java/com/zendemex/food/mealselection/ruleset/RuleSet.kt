/*
 * Runs a list of rules one after another against the same params and folds their results into one
 * RuleState. Subclasses supply the rules along with the action type and meal type they cover.
 */
package com.zendemex.food.mealselection.ruleset

import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.rule.Rule
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

abstract class RuleSet {

    fun run(params: RuleParams): Single<RuleState> {
        return Observable.fromIterable(rules)
            .concatMapSingle { rule -> rule.check(params) }
            .reduce { accumulatedResult: RuleState, ruleResult: RuleState ->
                when (accumulatedResult) {
                    is RuleState.Error -> accumulatedResult
                    is RuleState.Success -> ruleResult
                }
            }
            .switchIfEmpty(Single.just(RuleState.Success(params.currentSelectedMeals, params.recipeId)))
    }

    abstract val rules: List<Rule>
    abstract val supportedActionType: ActionType
    abstract val supportedMealType: MealType
}
