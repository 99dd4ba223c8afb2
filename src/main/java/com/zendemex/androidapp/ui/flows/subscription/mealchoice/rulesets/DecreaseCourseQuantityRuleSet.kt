/*
 * Course counterpart of the add-on decrease set: lowering a course quantity is checked only by the
 * sold-out rule, so no course or box limit applies, but a sold-out course still returns an error.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets

import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.rule.Rule
import com.zendemex.androidapp.ruleset.RuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule

class DecreaseCourseQuantityRuleSet(
    soldOutRule: SoldOutRule
) : RuleSet() {

    override val supportedActionType: ActionType = ActionType.DECREASE_QUANTITY
    override val supportedMealType: MealType = MealType.COURSE

    override val rules: List<Rule> = listOf(
        soldOutRule
    )
}
