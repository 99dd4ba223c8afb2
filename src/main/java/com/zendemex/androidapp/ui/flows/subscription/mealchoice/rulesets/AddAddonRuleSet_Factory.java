/*
 * Assembles an AddAddonRuleSet from four rules: sold-out, add-on limit, add-on type limit and
 * add-on box limit, each obtained through its own provider. Each of the three add-on rules is
 * itself built from the menu use case and the add-on quantity calculator, and SoldOutRule from the
 * sold-out check use case. The rule inputs and their order match IncreaseAddonQuantityRuleSet
 * exactly; the two factories differ only in the type they build.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.AddonBoxLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.AddonLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.AddonTypeLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddonRuleSet_Factory implements Factory<AddAddonRuleSet> {
  private final Provider<SoldOutRule> soldOutRuleProvider;

  private final Provider<AddonLimitRule> addonLimitRuleProvider;

  private final Provider<AddonTypeLimitRule> addOnTypeLimitRuleProvider;

  private final Provider<AddonBoxLimitRule> addOnsBoxLimitRuleProvider;

  public AddAddonRuleSet_Factory(Provider<SoldOutRule> soldOutRuleProvider,
      Provider<AddonLimitRule> addonLimitRuleProvider,
      Provider<AddonTypeLimitRule> addOnTypeLimitRuleProvider,
      Provider<AddonBoxLimitRule> addOnsBoxLimitRuleProvider) {
    this.soldOutRuleProvider = soldOutRuleProvider;
    this.addonLimitRuleProvider = addonLimitRuleProvider;
    this.addOnTypeLimitRuleProvider = addOnTypeLimitRuleProvider;
    this.addOnsBoxLimitRuleProvider = addOnsBoxLimitRuleProvider;
  }

  @Override
  public AddAddonRuleSet get() {
    // Each call resolves all four providers left to right and returns a new rule set; this factory
    // shares no rules between calls, though a provider may hand out the same rule object more than
    // once.
    return newInstance(soldOutRuleProvider.get(), addonLimitRuleProvider.get(), addOnTypeLimitRuleProvider.get(), addOnsBoxLimitRuleProvider.get());
  }

  public static AddAddonRuleSet_Factory create(Provider<SoldOutRule> soldOutRuleProvider,
      Provider<AddonLimitRule> addonLimitRuleProvider,
      Provider<AddonTypeLimitRule> addOnTypeLimitRuleProvider,
      Provider<AddonBoxLimitRule> addOnsBoxLimitRuleProvider) {
    return new AddAddonRuleSet_Factory(soldOutRuleProvider, addonLimitRuleProvider, addOnTypeLimitRuleProvider, addOnsBoxLimitRuleProvider);
  }

  public static AddAddonRuleSet newInstance(SoldOutRule soldOutRule, AddonLimitRule addonLimitRule,
      AddonTypeLimitRule addOnTypeLimitRule, AddonBoxLimitRule addOnsBoxLimitRule) {
    return new AddAddonRuleSet(soldOutRule, addonLimitRule, addOnTypeLimitRule, addOnsBoxLimitRule);
  }
}
