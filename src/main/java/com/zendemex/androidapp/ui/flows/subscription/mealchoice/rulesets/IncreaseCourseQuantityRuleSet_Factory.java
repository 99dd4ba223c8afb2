/*
 * Assembles an IncreaseCourseQuantityRuleSet from a sold-out rule, a course limit rule and a
 * course box limit rule, mirroring AddCourseRuleSet's inputs and their order. The course box limit
 * rule is the one that brings in the max-meal-size use case, while the course limit rule needs
 * only the menu use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rulesets;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.CourseBoxLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.CourseLimitRule;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules.SoldOutRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncreaseCourseQuantityRuleSet_Factory implements Factory<IncreaseCourseQuantityRuleSet> {
  private final Provider<SoldOutRule> soldOutRuleProvider;

  private final Provider<CourseLimitRule> courseLimitRuleProvider;

  private final Provider<CourseBoxLimitRule> courseBoxLimitRuleProvider;

  public IncreaseCourseQuantityRuleSet_Factory(Provider<SoldOutRule> soldOutRuleProvider,
      Provider<CourseLimitRule> courseLimitRuleProvider,
      Provider<CourseBoxLimitRule> courseBoxLimitRuleProvider) {
    this.soldOutRuleProvider = soldOutRuleProvider;
    this.courseLimitRuleProvider = courseLimitRuleProvider;
    this.courseBoxLimitRuleProvider = courseBoxLimitRuleProvider;
  }

  @Override
  public IncreaseCourseQuantityRuleSet get() {
    // Every call resolves the three providers in sold-out, limit, box-limit order and builds a new
    // rule set; the static create and newInstance let callers either keep the providers or pass
    // ready rules directly.
    return newInstance(soldOutRuleProvider.get(), courseLimitRuleProvider.get(), courseBoxLimitRuleProvider.get());
  }

  public static IncreaseCourseQuantityRuleSet_Factory create(Provider<SoldOutRule> soldOutRuleProvider,
      Provider<CourseLimitRule> courseLimitRuleProvider,
      Provider<CourseBoxLimitRule> courseBoxLimitRuleProvider) {
    return new IncreaseCourseQuantityRuleSet_Factory(soldOutRuleProvider, courseLimitRuleProvider, courseBoxLimitRuleProvider);
  }

  public static IncreaseCourseQuantityRuleSet newInstance(SoldOutRule soldOutRule,
      CourseLimitRule courseLimitRule, CourseBoxLimitRule courseBoxLimitRule) {
    return new IncreaseCourseQuantityRuleSet(soldOutRule, courseLimitRule, courseBoxLimitRule);
  }
}
