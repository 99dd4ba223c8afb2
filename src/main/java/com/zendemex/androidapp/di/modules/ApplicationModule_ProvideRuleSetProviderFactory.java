/*
 * Connects the application module's rule-set method to Dagger's Factory interface to supply a
 * RuleSetProvider. Six rule-set providers cover adding a course or an addon and increasing or
 * decreasing the quantity of each. Every get() resolves all six in field order and passes them to
 * the static provideRuleSetProvider, which forwards them to the module and throws if it returns
 * null. No result is cached here, so each call makes a fresh module call.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.ruleset.RuleSetProvider;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.AddAddonRuleSet;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.AddCourseRuleSet;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.DecreaseAddonQuantityRuleSet;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.DecreaseCourseQuantityRuleSet;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.IncreaseAddonQuantityRuleSet;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets.IncreaseCourseQuantityRuleSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRuleSetProviderFactory implements Factory<RuleSetProvider> {
  /**
   * Holds the module method that actually assembles the RuleSetProvider from the six rule sets.
   */
  private final ApplicationModule module;

  private final Provider<AddCourseRuleSet> addCourseRuleSetProvider;

  private final Provider<AddAddonRuleSet> addAddonRuleSetProvider;

  private final Provider<IncreaseCourseQuantityRuleSet> increaseCourseQuantityRuleSetProvider;

  private final Provider<DecreaseCourseQuantityRuleSet> decreaseCourseQuantityRuleSetProvider;

  private final Provider<IncreaseAddonQuantityRuleSet> increaseAddonQuantityRuleSetProvider;

  private final Provider<DecreaseAddonQuantityRuleSet> decreaseAddonQuantityRuleSetProvider;

  /**
   * Only stores the providers; none is resolved until get(), so building the factory does not
   * build any rule set.
   */
  public ApplicationModule_ProvideRuleSetProviderFactory(ApplicationModule module,
      Provider<AddCourseRuleSet> addCourseRuleSetProvider,
      Provider<AddAddonRuleSet> addAddonRuleSetProvider,
      Provider<IncreaseCourseQuantityRuleSet> increaseCourseQuantityRuleSetProvider,
      Provider<DecreaseCourseQuantityRuleSet> decreaseCourseQuantityRuleSetProvider,
      Provider<IncreaseAddonQuantityRuleSet> increaseAddonQuantityRuleSetProvider,
      Provider<DecreaseAddonQuantityRuleSet> decreaseAddonQuantityRuleSetProvider) {
    this.module = module;
    this.addCourseRuleSetProvider = addCourseRuleSetProvider;
    this.addAddonRuleSetProvider = addAddonRuleSetProvider;
    this.increaseCourseQuantityRuleSetProvider = increaseCourseQuantityRuleSetProvider;
    this.decreaseCourseQuantityRuleSetProvider = decreaseCourseQuantityRuleSetProvider;
    this.increaseAddonQuantityRuleSetProvider = increaseAddonQuantityRuleSetProvider;
    this.decreaseAddonQuantityRuleSetProvider = decreaseAddonQuantityRuleSetProvider;
  }

  @Override
  public RuleSetProvider get() {
    // Arguments are evaluated left to right: add course, add addon, increase and decrease course
    // quantity, then increase and decrease addon quantity. If any provider throws, the later ones
    // are skipped and no RuleSetProvider is produced.
    return provideRuleSetProvider(module, addCourseRuleSetProvider.get(), addAddonRuleSetProvider.get(), increaseCourseQuantityRuleSetProvider.get(), decreaseCourseQuantityRuleSetProvider.get(), increaseAddonQuantityRuleSetProvider.get(), decreaseAddonQuantityRuleSetProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, taking the same arguments in the same order.
   */
  public static ApplicationModule_ProvideRuleSetProviderFactory create(ApplicationModule module,
      Provider<AddCourseRuleSet> addCourseRuleSetProvider,
      Provider<AddAddonRuleSet> addAddonRuleSetProvider,
      Provider<IncreaseCourseQuantityRuleSet> increaseCourseQuantityRuleSetProvider,
      Provider<DecreaseCourseQuantityRuleSet> decreaseCourseQuantityRuleSetProvider,
      Provider<IncreaseAddonQuantityRuleSet> increaseAddonQuantityRuleSetProvider,
      Provider<DecreaseAddonQuantityRuleSet> decreaseAddonQuantityRuleSetProvider) {
    return new ApplicationModule_ProvideRuleSetProviderFactory(module, addCourseRuleSetProvider, addAddonRuleSetProvider, increaseCourseQuantityRuleSetProvider, decreaseCourseQuantityRuleSetProvider, increaseAddonQuantityRuleSetProvider, decreaseAddonQuantityRuleSetProvider);
  }

  /**
   * Static form for callers that already hold the six rule sets; it bypasses the providers and
   * applies the same null check.
   */
  public static RuleSetProvider provideRuleSetProvider(ApplicationModule instance,
      AddCourseRuleSet addCourseRuleSet, AddAddonRuleSet addAddonRuleSet,
      IncreaseCourseQuantityRuleSet increaseCourseQuantityRuleSet,
      DecreaseCourseQuantityRuleSet decreaseCourseQuantityRuleSet,
      IncreaseAddonQuantityRuleSet increaseAddonQuantityRuleSet,
      DecreaseAddonQuantityRuleSet decreaseAddonQuantityRuleSet) {
    // A null return from the module makes checkNotNullFromProvides throw instead of handing null
    // to the rule-set consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRuleSetProvider(addCourseRuleSet, addAddonRuleSet, increaseCourseQuantityRuleSet, decreaseCourseQuantityRuleSet, increaseAddonQuantityRuleSet, decreaseAddonQuantityRuleSet));
  }
}
