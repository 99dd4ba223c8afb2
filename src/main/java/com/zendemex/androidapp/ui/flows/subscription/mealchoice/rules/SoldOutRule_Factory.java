/*
 * Builds SoldOutRule objects from a CheckSoldOutUseCase provider, a new rule on each get.
 * SoldOutRule is taken by each of the add, increase and decrease rule set factories, and it is the
 * only rule the two decrease factories take.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules;

import com.zendemex.domain.subscription.CheckSoldOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoldOutRule_Factory implements Factory<SoldOutRule> {
  private final Provider<CheckSoldOutUseCase> checkSoldOutProvider;

  public SoldOutRule_Factory(Provider<CheckSoldOutUseCase> checkSoldOutProvider) {
    this.checkSoldOutProvider = checkSoldOutProvider;
  }

  @Override
  public SoldOutRule get() {
    // Asks the provider for the use case on every call rather than once at construction.
    return newInstance(checkSoldOutProvider.get());
  }

  public static SoldOutRule_Factory create(Provider<CheckSoldOutUseCase> checkSoldOutProvider) {
    return new SoldOutRule_Factory(checkSoldOutProvider);
  }

  public static SoldOutRule newInstance(CheckSoldOutUseCase checkSoldOut) {
    return new SoldOutRule(checkSoldOut);
  }
}
