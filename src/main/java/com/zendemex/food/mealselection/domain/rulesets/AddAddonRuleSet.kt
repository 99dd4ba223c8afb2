/*
 * Groups the rules that apply when an addon is added and ties them to the ADDON meal type and the
 * ADD action. The RuleSet base class uses that pair to match this set to a request. The five rules
 * arrive as constructor parameters and are stored only in the rules list.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.domain.rules.AddonBoxLimitRule
import com.zendemex.food.mealselection.domain.rules.AddonLimitRule
import com.zendemex.food.mealselection.domain.rules.AddonTypeLimitRule
import com.zendemex.food.mealselection.domain.rules.AgeVerificationRule
import com.zendemex.food.mealselection.domain.rules.SoldOutRule
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.mealselection.ruleset.RuleSet

class AddAddonRuleSet(
    soldOutRule: SoldOutRule,
    addonLimitRule: AddonLimitRule,
    addOnTypeLimitRule: AddonTypeLimitRule,
    addOnsBoxLimitRule: AddonBoxLimitRule,
    ageVerificationRule: AgeVerificationRule
) : RuleSet() {
    /**
     * These are the same four rules as the addon increase and subscribe sets, in the same order,
     * plus age verification. None of the other rule sets in these files list that rule.
     */
    override val rules: List<Rule> = listOf(
        soldOutRule,
        addonLimitRule,
        addOnTypeLimitRule,
        addOnsBoxLimitRule,
        ageVerificationRule
    )
    override val supportedMealType: MealType = MealType.ADDON
    override val supportedActionType: ActionType = ActionType.ADD
}
