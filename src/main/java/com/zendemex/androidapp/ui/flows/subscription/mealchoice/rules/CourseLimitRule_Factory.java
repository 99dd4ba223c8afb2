/*
 * Wraps a single GetMenuUseCase provider and turns it into a new CourseLimitRule whenever get is
 * called, with newInstance available for building the rule directly from a use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules;

import com.zendemex.domain.menu.GetMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseLimitRule_Factory implements Factory<CourseLimitRule> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public CourseLimitRule_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public CourseLimitRule get() {
    // The provider is consulted on each call, so each rule receives whatever instance the provider
    // yields at that moment.
    return newInstance(getMenuUseCaseProvider.get());
  }

  public static CourseLimitRule_Factory create(Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    return new CourseLimitRule_Factory(getMenuUseCaseProvider);
  }

  public static CourseLimitRule newInstance(GetMenuUseCase getMenuUseCase) {
    return new CourseLimitRule(getMenuUseCase);
  }
}
