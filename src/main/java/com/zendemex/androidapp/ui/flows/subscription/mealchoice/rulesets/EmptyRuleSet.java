/*
 * A RuleSet with no rules that reports MealType.NONE and ActionType.NONE, kept as a single shared
 * instance.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets;

import com.zendemex.androidapp.model.ActionType;
import com.zendemex.androidapp.model.MealType;
import com.zendemex.androidapp.rule.Rule;
import com.zendemex.androidapp.ruleset.RuleSet;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyRuleSet extends RuleSet {
    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    public static final EmptyRuleSet INSTANCE = new EmptyRuleSet();

    private EmptyRuleSet() {
        super();
    }

    @Override
    public List<Rule> getRules() {
        // Kotlin's emptyList gives a read-only list, so code holding this result cannot add rules
        // to it.
        return CollectionsKt.emptyList();
    }

    @Override
    public MealType getSupportedMealType() {
        return MealType.NONE;
    }

    @Override
    public ActionType getSupportedActionType() {
        return ActionType.NONE;
    }
}
