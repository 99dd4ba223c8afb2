/*
 * Produces CourseBoxLimitRule objects from a GetMaxMealSizeUseCase and a GetMenuUseCase held as
 * providers. Unlike the add-on rule factories it needs no quantity calculator, and it puts the
 * max-meal-size use case first, matching the rule's constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules;

import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseBoxLimitRule_Factory implements Factory<CourseBoxLimitRule> {
  private final Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public CourseBoxLimitRule_Factory(Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMaxMealSizeUseCaseProvider = getMaxMealSizeUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public CourseBoxLimitRule get() {
    // Resolves the max-meal-size provider before the menu provider and builds a fresh rule each
    // time; nothing is cached here.
    return newInstance(getMaxMealSizeUseCaseProvider.get(), getMenuUseCaseProvider.get());
  }

  public static CourseBoxLimitRule_Factory create(Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new CourseBoxLimitRule_Factory(getMaxMealSizeUseCaseProvider, getMenuUseCaseProvider);
  }

  public static CourseBoxLimitRule newInstance(GetMaxMealSizeUseCase getMaxMealSizeUseCase,
      GetMenuUseCase getMenuUseCase) {
    return new CourseBoxLimitRule(getMaxMealSizeUseCase, getMenuUseCase);
  }
}
