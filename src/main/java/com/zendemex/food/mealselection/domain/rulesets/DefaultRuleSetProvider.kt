/*
 * Returns the rule set that handles a given action and meal type, or EmptyRuleSet when none does.
 * The nine injected rule sets sit in a fixed list, and get scans it, checking the supported action
 * first and then the supported meal type.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.ruleset.RuleSet
import com.zendemex.food.mealselection.ruleset.RuleSetProvider

/**
 * Picks the rule set for an action and meal type from the fixed list of nine.
 */
class DefaultRuleSetProvider(
    addCourseRuleSet: AddCourseRuleSet,
    addCourseWithCustomizationRuleSet: AddCourseWithCustomizationRuleSet,
    addAddonRuleSet: AddAddonRuleSet,
    increaseCourseQuantityRuleSet: IncreaseCourseQuantityRuleSet,
    decreaseCourseQuantityRuleSet: DecreaseCourseQuantityRuleSet,
    increaseAddonQuantityRuleSet: IncreaseAddonQuantityRuleSet,
    decreaseAddonQuantityRuleSet: DecreaseAddonQuantityRuleSet,
    subscribeToAddonRuleSet: SubscribeToAddonRuleSet,
    unpairAddonRuleSet: UnpairAddonRuleSet
) : RuleSetProvider {

    /**
     * List order decides the winner. If two rule sets declare the same action and meal type, the
     * one listed earlier is returned.
     */
    private val ruleSets: List<RuleSet> = listOf(
        addCourseRuleSet,
        addCourseWithCustomizationRuleSet,
        addAddonRuleSet,
        increaseCourseQuantityRuleSet,
        decreaseCourseQuantityRuleSet,
        increaseAddonQuantityRuleSet,
        decreaseAddonQuantityRuleSet,
        subscribeToAddonRuleSet,
        unpairAddonRuleSet
    )

    override fun get(action: ActionType, mealType: MealType): RuleSet {
        // A set is returned only if both its action and its meal type match. For example, if two
        // sets share the action but neither has the meal type, the result is EmptyRuleSet, so
        // callers never receive null.
        return ruleSets.filter { action == it.supportedActionType }
            .firstOrNull { mealType == it.supportedMealType }
            ?: EmptyRuleSet
    }
}
