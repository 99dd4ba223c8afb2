/*
 * Lists the rules for subscribing to an addon, keyed by the ADDON meal type and the SUBSCRIBE
 * action.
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

class SubscribeToAddonRuleSet(
    soldOutRule: SoldOutRule,
    addonLimitRule: AddonLimitRule,
    addOnTypeLimitRule: AddonTypeLimitRule,
    addOnsBoxLimitRule: AddonBoxLimitRule,
) : RuleSet() {
    /**
     * Subscribing reuses the addon increase rules unchanged. Unlike AddAddonRuleSet, it lists no
     * age verification rule.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        addonLimitRule,
        addOnTypeLimitRule,
        addOnsBoxLimitRule
    )
    override val supportedMealType: MealType = MealType.ADDON
    override val supportedActionType: ActionType = ActionType.SUBSCRIBE
}
