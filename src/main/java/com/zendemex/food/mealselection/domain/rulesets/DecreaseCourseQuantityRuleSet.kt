/*
 * Maps a decrease in course quantity to the sold-out check alone. It leaves out the course limit
 * and box limit rules that the add and increase course sets list.
 */
package com.zendemex.food.mealselection.domain.rulesets

import com.zendemex.food.mealselection.domain.rules.SoldOutRule
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.mealselection.ruleset.RuleSet

class DecreaseCourseQuantityRuleSet(
    soldOutRule: SoldOutRule
) : RuleSet() {
    override val rules: List<Rule> = listOf(
        soldOutRule
    )
    override val supportedMealType: MealType = MealType.COURSE
    override val supportedActionType: ActionType = ActionType.DECREASE_QUANTITY
}
