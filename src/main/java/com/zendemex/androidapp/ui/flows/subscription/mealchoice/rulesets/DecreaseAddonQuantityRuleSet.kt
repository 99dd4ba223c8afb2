/*
 * Holds the single check applied when an add-on's quantity is lowered, the sold-out rule, so a
 * sold-out add-on yields a SelectionError even on a decrease while no limit rule can block it.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets

import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.rule.Rule
import com.zendemex.androidapp.ruleset.RuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule

class DecreaseAddonQuantityRuleSet(
    soldOutRule: SoldOutRule
) : RuleSet() {

    override val supportedActionType: ActionType = ActionType.DECREASE_QUANTITY
    override val supportedMealType: MealType = MealType.ADDON

    override val rules: List<Rule> = listOf(
        soldOutRule
    )
}
