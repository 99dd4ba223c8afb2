/*
 * Lists the rules for raising an addon's quantity, matched by the ADDON meal type and the
 * INCREASE_QUANTITY action.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.domain.rules.AddonBoxLimitRule
import com.zendemex.food.mealselection.domain.rules.AddonLimitRule
import com.zendemex.food.mealselection.domain.rules.AddonTypeLimitRule
import com.zendemex.food.mealselection.domain.rules.SoldOutRule
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.mealselection.ruleset.RuleSet

class IncreaseAddonQuantityRuleSet(
    soldOutRule: SoldOutRule,
    addonLimitRule: AddonLimitRule,
    addOnTypeLimitRule: AddonTypeLimitRule,
    addOnsBoxLimitRule: AddonBoxLimitRule,
) : RuleSet() {
    /**
     * These are the same four rules, in the same order, as SubscribeToAddonRuleSet, and the same
     * as AddAddonRuleSet without age verification. Each set builds its own list, so an edit here
     * does not reach the other two.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        addonLimitRule,
        addOnTypeLimitRule,
        addOnsBoxLimitRule
    )
    override val supportedMealType: MealType = MealType.ADDON
    override val supportedActionType: ActionType = ActionType.INCREASE_QUANTITY
}
