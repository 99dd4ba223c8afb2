/*
 * Builds DecreaseAddonQuantityRuleSet with SoldOutRule as its only rule input, unlike the add and
 * increase add-on sets, which also take the three add-on limit rules; this set is given none of
 * those limit rules.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecreaseAddonQuantityRuleSet_Factory implements Factory<DecreaseAddonQuantityRuleSet> {
  private final Provider<SoldOutRule> soldOutRuleProvider;

  public DecreaseAddonQuantityRuleSet_Factory(Provider<SoldOutRule> soldOutRuleProvider) {
    this.soldOutRuleProvider = soldOutRuleProvider;
  }

  @Override
  public DecreaseAddonQuantityRuleSet get() {
    // One provider lookup and one new rule set per call.
    return newInstance(soldOutRuleProvider.get());
  }

  public static DecreaseAddonQuantityRuleSet_Factory create(Provider<SoldOutRule> soldOutRuleProvider) {
    return new DecreaseAddonQuantityRuleSet_Factory(soldOutRuleProvider);
  }

  public static DecreaseAddonQuantityRuleSet newInstance(SoldOutRule soldOutRule) {
    return new DecreaseAddonQuantityRuleSet(soldOutRule);
  }
}
