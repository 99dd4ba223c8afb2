/*
 * Bundles the rules that apply when an add-on is added to a selection: sold-out, add-on count,
 * add-on type and box limit checks, injected ready-made and keyed by ADD and ADDON for the
 * provider to match on.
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

class AddAddonRuleSet(
    soldOutRule: SoldOutRule,
    addonLimitRule: AddonLimitRule,
    addOnTypeLimitRule: AddonTypeLimitRule,
    addOnsBoxLimitRule: AddonBoxLimitRule
) : RuleSet() {

    override val supportedActionType: ActionType = ActionType.ADD
    override val supportedMealType: MealType = MealType.ADDON

    /**
     * The same four rules, in the same order, make up IncreaseAddonQuantityRuleSet, so adding an
     * add-on and raising its quantity are checked alike.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        addonLimitRule,
        addOnTypeLimitRule,
        addOnsBoxLimitRule
    )
}
