/*
 * Builds DecreaseCourseQuantityRuleSet from a SoldOutRule provider alone; the course limit and
 * course box limit rules that the add and increase course sets receive are not passed to it.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecreaseCourseQuantityRuleSet_Factory implements Factory<DecreaseCourseQuantityRuleSet> {
  private final Provider<SoldOutRule> soldOutRuleProvider;

  public DecreaseCourseQuantityRuleSet_Factory(Provider<SoldOutRule> soldOutRuleProvider) {
    this.soldOutRuleProvider = soldOutRuleProvider;
  }

  @Override
  public DecreaseCourseQuantityRuleSet get() {
    // Each call asks the provider for the rule and wraps it in a new rule set.
    return newInstance(soldOutRuleProvider.get());
  }

  public static DecreaseCourseQuantityRuleSet_Factory create(Provider<SoldOutRule> soldOutRuleProvider) {
    return new DecreaseCourseQuantityRuleSet_Factory(soldOutRuleProvider);
  }

  public static DecreaseCourseQuantityRuleSet newInstance(SoldOutRule soldOutRule) {
    return new DecreaseCourseQuantityRuleSet(soldOutRule);
  }
}
