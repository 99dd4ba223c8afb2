/*
 * Rule set for confirming an addon quantity decrease whose only rule is LowQuantityRule; a
 * RulePassed result from it is turned into AddonQuantityChanged carrying the same list and recipe
 * id.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets

import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.rule.Rule
import com.zendemex.androidapp.ruleset.RuleSet
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.LowQuantityRule

class ConfirmDecreaseAddonQuantityRuleSet(lowQuantityRule: LowQuantityRule) :
    RuleSet() {

    override val rules: List<Rule> = listOf(lowQuantityRule)

    override val supportedActionType: ActionType
        get() = ActionType.CONFIRM_DECREASE_QUANTITY

    override val supportedMealType: MealType
        get() = MealType.ADDON

    /**
     * Only RulePassed is mapped to the addon-specific state; every other success state is returned
     * unchanged.
     */
    override fun mapSuccessState(ruleState: SelectionState.Success): SelectionState.Success {
        return when (ruleState) {
            is SelectionState.Success.RulePassed -> SelectionState.Success.AddonQuantityChanged(ruleState.list, ruleState.recipeId)
            else -> ruleState
        }
    }
}
