/*
 * Dagger factory for SortMealsBySelectionUseCase, which has no dependencies, so one factory object
 * is shared.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase;

import dagger.internal.Factory;

public final class SortMealsBySelectionUseCase_Factory implements Factory<SortMealsBySelectionUseCase> {
  @Override
  public SortMealsBySelectionUseCase get() {
    // Only the factory is shared; each get builds a new use case.
    return newInstance();
  }

  public static SortMealsBySelectionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortMealsBySelectionUseCase newInstance() {
    return new SortMealsBySelectionUseCase();
  }

  /**
   * Holder delays creating the single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SortMealsBySelectionUseCase_Factory INSTANCE = new SortMealsBySelectionUseCase_Factory();
  }
}
