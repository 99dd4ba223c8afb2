/*
 * Maps an ActionType and MealType pair to the RuleSet that applies to it.
 */
package com.zendemex.androidapp.ruleset;

import com.zendemex.androidapp.model.ActionType;
import com.zendemex.androidapp.model.MealType;

public interface RuleSetProvider {
    RuleSet get(ActionType actionType, MealType mealType);
}
