/*
 * Collects the rules for raising an add-on's quantity, keyed by INCREASE_QUANTITY and ADDON so the
 * provider can select it.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets

import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.rule.Rule
import com.zendemex.androidapp.ruleset.RuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.AddonBoxLimitRule
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.AddonLimitRule
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.AddonTypeLimitRule
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule

class IncreaseAddonQuantityRuleSet(
    soldOutRule: SoldOutRule,
    addonLimitRule: AddonLimitRule,
    addOnTypeLimitRule: AddonTypeLimitRule,
    addOnsBoxLimitRule: AddonBoxLimitRule
) : RuleSet() {

    override val supportedActionType: ActionType = ActionType.INCREASE_QUANTITY
    override val supportedMealType: MealType = MealType.ADDON

    /**
     * Raising a quantity is checked as strictly as a fresh add: sold-out, per-add-on limit, add-on
     * type limit and box limit, the same list AddAddonRuleSet holds.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        addonLimitRule,
        addOnTypeLimitRule,
        addOnsBoxLimitRule
    )
}
