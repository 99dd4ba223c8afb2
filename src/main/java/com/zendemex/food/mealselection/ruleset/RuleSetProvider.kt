/*
 * Looks up the RuleSet for an action type and meal type pair, using index syntax.
 */
package com.zendemex.food.mealselection.ruleset

import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.MealType

interface RuleSetProvider {

    operator fun get(action: ActionType, mealType: MealType): RuleSet
}
