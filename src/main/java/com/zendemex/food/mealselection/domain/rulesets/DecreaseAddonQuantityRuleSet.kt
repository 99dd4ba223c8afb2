/*
 * Maps a decrease in addon quantity to a single rule, the sold-out check. None of the addon limit
 * rules used when adding, increasing or subscribing appear here.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.domain.rules.SoldOutRule
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.mealselection.ruleset.RuleSet

class DecreaseAddonQuantityRuleSet(
    soldOutRule: SoldOutRule
) : RuleSet() {
    override val rules: List<Rule> = listOf(
        soldOutRule
    )
    override val supportedMealType: MealType = MealType.ADDON
    override val supportedActionType: ActionType = ActionType.DECREASE_QUANTITY
}
