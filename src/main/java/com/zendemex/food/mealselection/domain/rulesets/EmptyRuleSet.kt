/*
 * Provides a singleton rule set that holds no rules and is tied to the NONE meal type and NONE
 * action type.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.mealselection.ruleset.RuleSet

object EmptyRuleSet : RuleSet() {

    /**
     * These use custom getters instead of stored values, and each getter gives the same result on
     * every read.
     */
    override val rules: List<Rule>
        get() = emptyList()
    override val supportedMealType: MealType
        get() = MealType.NONE
    override val supportedActionType: ActionType
        get() = ActionType.NONE
}
