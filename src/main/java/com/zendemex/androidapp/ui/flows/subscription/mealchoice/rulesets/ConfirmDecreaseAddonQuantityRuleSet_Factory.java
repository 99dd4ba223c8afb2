/*
 * Supplies ConfirmDecreaseAddonQuantityRuleSet objects to Dagger, each built around a
 * LowQuantityRule. The factory stores a rule provider and resolves it only inside get.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.LowQuantityRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmDecreaseAddonQuantityRuleSet_Factory implements Factory<ConfirmDecreaseAddonQuantityRuleSet> {
  private final Provider<LowQuantityRule> lowQuantityRuleProvider;

  public ConfirmDecreaseAddonQuantityRuleSet_Factory(
      Provider<LowQuantityRule> lowQuantityRuleProvider) {
    this.lowQuantityRuleProvider = lowQuantityRuleProvider;
  }

  @Override
  public ConfirmDecreaseAddonQuantityRuleSet get() {
    // Fetches a rule from the provider on every call. With an unscoped rule provider, each rule
    // set gets its own rule; with a scoped one, the rule is shared.
    return new ConfirmDecreaseAddonQuantityRuleSet(lowQuantityRuleProvider.get());
  }

  public static ConfirmDecreaseAddonQuantityRuleSet_Factory create(
      Provider<LowQuantityRule> lowQuantityRuleProvider) {
    return new ConfirmDecreaseAddonQuantityRuleSet_Factory(lowQuantityRuleProvider);
  }

  /** Proxies {@link ConfirmDecreaseAddonQuantityRuleSet#ConfirmDecreaseAddonQuantityRuleSet(LowQuantityRule)}. */
  public static ConfirmDecreaseAddonQuantityRuleSet newInstance(LowQuantityRule lowQuantityRule) {
    // Builds the rule set from a rule the caller already has, skipping the provider.
    return new ConfirmDecreaseAddonQuantityRuleSet(lowQuantityRule);
  }
}
