/*
 * Assembles an IncreaseAddonQuantityRuleSet from the same four rules as AddAddonRuleSet, in the
 * same order: sold-out, add-on limit, add-on type limit and add-on box limit. Behind them sit the
 * sold-out check use case for the first, and the menu use case plus the add-on quantity calculator
 * for the other three. An increase set is therefore given exactly the limit rules an add set gets,
 * while the decrease add-on set gets only the sold-out rule.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.AddonBoxLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.AddonLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.AddonTypeLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncreaseAddonQuantityRuleSet_Factory implements Factory<IncreaseAddonQuantityRuleSet> {
  private final Provider<SoldOutRule> soldOutRuleProvider;

  private final Provider<AddonLimitRule> addonLimitRuleProvider;

  private final Provider<AddonTypeLimitRule> addOnTypeLimitRuleProvider;

  private final Provider<AddonBoxLimitRule> addOnsBoxLimitRuleProvider;

  public IncreaseAddonQuantityRuleSet_Factory(Provider<SoldOutRule> soldOutRuleProvider,
      Provider<AddonLimitRule> addonLimitRuleProvider,
      Provider<AddonTypeLimitRule> addOnTypeLimitRuleProvider,
      Provider<AddonBoxLimitRule> addOnsBoxLimitRuleProvider) {
    this.soldOutRuleProvider = soldOutRuleProvider;
    this.addonLimitRuleProvider = addonLimitRuleProvider;
    this.addOnTypeLimitRuleProvider = addOnTypeLimitRuleProvider;
    this.addOnsBoxLimitRuleProvider = addOnsBoxLimitRuleProvider;
  }

  @Override
  public IncreaseAddonQuantityRuleSet get() {
    // Resolves the four providers left to right and returns a new rule set per call; the factory
    // resolves nothing until get, so merely creating it builds none of the rules or their use
    // cases.
    return newInstance(soldOutRuleProvider.get(), addonLimitRuleProvider.get(), addOnTypeLimitRuleProvider.get(), addOnsBoxLimitRuleProvider.get());
  }

  public static IncreaseAddonQuantityRuleSet_Factory create(Provider<SoldOutRule> soldOutRuleProvider,
      Provider<AddonLimitRule> addonLimitRuleProvider,
      Provider<AddonTypeLimitRule> addOnTypeLimitRuleProvider,
      Provider<AddonBoxLimitRule> addOnsBoxLimitRuleProvider) {
    return new IncreaseAddonQuantityRuleSet_Factory(soldOutRuleProvider, addonLimitRuleProvider, addOnTypeLimitRuleProvider, addOnsBoxLimitRuleProvider);
  }

  public static IncreaseAddonQuantityRuleSet newInstance(SoldOutRule soldOutRule,
      AddonLimitRule addonLimitRule, AddonTypeLimitRule addOnTypeLimitRule,
      AddonBoxLimitRule addOnsBoxLimitRule) {
    return new IncreaseAddonQuantityRuleSet(soldOutRule, addonLimitRule, addOnTypeLimitRule, addOnsBoxLimitRule);
  }
}
