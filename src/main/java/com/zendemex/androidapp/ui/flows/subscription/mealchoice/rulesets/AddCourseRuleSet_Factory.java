/*
 * Assembles an AddCourseRuleSet from a sold-out rule, a course limit rule and a course box limit
 * rule, each behind a provider. Through those rules the set depends on the sold-out check, the
 * menu use case and the max-meal-size use case, and it uses the same three rule types in the same
 * order as IncreaseCourseQuantityRuleSet.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.CourseBoxLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.CourseLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCourseRuleSet_Factory implements Factory<AddCourseRuleSet> {
  private final Provider<SoldOutRule> soldOutRuleProvider;

  private final Provider<CourseLimitRule> courseLimitRuleProvider;

  private final Provider<CourseBoxLimitRule> courseBoxLimitRuleProvider;

  public AddCourseRuleSet_Factory(Provider<SoldOutRule> soldOutRuleProvider,
      Provider<CourseLimitRule> courseLimitRuleProvider,
      Provider<CourseBoxLimitRule> courseBoxLimitRuleProvider) {
    this.soldOutRuleProvider = soldOutRuleProvider;
    this.courseLimitRuleProvider = courseLimitRuleProvider;
    this.courseBoxLimitRuleProvider = courseBoxLimitRuleProvider;
  }

  @Override
  public AddCourseRuleSet get() {
    // Resolves the sold-out, course limit and box limit providers in that order and builds a fresh
    // rule set on each call; because the three parameter types differ, a mix-up in argument order
    // fails at compile time.
    return newInstance(soldOutRuleProvider.get(), courseLimitRuleProvider.get(), courseBoxLimitRuleProvider.get());
  }

  public static AddCourseRuleSet_Factory create(Provider<SoldOutRule> soldOutRuleProvider,
      Provider<CourseLimitRule> courseLimitRuleProvider,
      Provider<CourseBoxLimitRule> courseBoxLimitRuleProvider) {
    return new AddCourseRuleSet_Factory(soldOutRuleProvider, courseLimitRuleProvider, courseBoxLimitRuleProvider);
  }

  public static AddCourseRuleSet newInstance(SoldOutRule soldOutRule, CourseLimitRule courseLimitRule,
      CourseBoxLimitRule courseBoxLimitRule) {
    return new AddCourseRuleSet(soldOutRule, courseLimitRule, courseBoxLimitRule);
  }
}
