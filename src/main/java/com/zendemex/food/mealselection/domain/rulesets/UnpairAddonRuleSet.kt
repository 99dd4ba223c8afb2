/*
 * Covers the UNPAIR_ADDON action. Its meal type is COURSE rather than ADDON, and its only rule is
 * PairingSoldOutRule instead of the SoldOutRule that every other non-empty set here starts with.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.domain.rules.PairingSoldOutRule
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.mealselection.ruleset.RuleSet

class UnpairAddonRuleSet(
    pairingSoldOutRule: PairingSoldOutRule
) : RuleSet() {
    override val rules: List<Rule> = listOf(
        pairingSoldOutRule
    )
    override val supportedMealType: MealType = MealType.COURSE
    override val supportedActionType: ActionType = ActionType.UNPAIR_ADDON
}
