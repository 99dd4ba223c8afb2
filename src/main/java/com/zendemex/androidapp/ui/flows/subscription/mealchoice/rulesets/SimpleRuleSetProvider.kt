/*
 * Maps an action and meal type to the rule set that validates it. It holds the six concrete sets
 * in one list and falls back to EmptyRuleSet for any pair none of them declares.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets

import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.ruleset.RuleSet
import com.zendemex.androidapp.ruleset.RuleSetProvider

class SimpleRuleSetProvider(
    addCourseRuleSet: AddCourseRuleSet,
    addAddonRuleSet: AddAddonRuleSet,
    increaseCourseQuantityRuleSet: IncreaseCourseQuantityRuleSet,
    decreaseCourseQuantityRuleSet: DecreaseCourseQuantityRuleSet,
    increaseAddonQuantityRuleSet: IncreaseAddonQuantityRuleSet,
    decreaseAddonQuantityRuleSet: DecreaseAddonQuantityRuleSet
) : RuleSetProvider {

    private val ruleSets: List<RuleSet> = listOf(
        addCourseRuleSet,
        addAddonRuleSet,
        increaseCourseQuantityRuleSet,
        decreaseCourseQuantityRuleSet,
        increaseAddonQuantityRuleSet,
        decreaseAddonQuantityRuleSet
    )

    /**
     * Filters by action, then takes the first meal-type match. For example, INCREASE_QUANTITY with
     * ADDON narrows the list to the two increase sets and returns the add-on one. If two sets
     * declared the same pair, the earlier one in the list would win.
     */
    override fun get(action: ActionType, mealType: MealType): RuleSet {
        return ruleSets.filter { action == it.supportedActionType }
            .firstOrNull { mealType == it.supportedMealType }
            ?: EmptyRuleSet
    }
}
