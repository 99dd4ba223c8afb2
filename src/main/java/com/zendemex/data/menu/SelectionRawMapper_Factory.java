/*
 * Assembles a SelectionRawMapper from a meal mapper and an add-ons mapper, each taken from its own
 * provider. Unlike the no-argument mapper factories, this factory holds state, and create returns
 * a new factory each time.
 */
package com.zendemex.data.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionRawMapper_Factory implements Factory<SelectionRawMapper> {
  private final Provider<MealSelectionRawMapper> mealSelectionRawMapperProvider;

  private final Provider<AddOnsSelectionRawMapper> addOnsSelectionRawMapperProvider;

  public SelectionRawMapper_Factory(Provider<MealSelectionRawMapper> mealSelectionRawMapperProvider,
      Provider<AddOnsSelectionRawMapper> addOnsSelectionRawMapperProvider) {
    this.mealSelectionRawMapperProvider = mealSelectionRawMapperProvider;
    this.addOnsSelectionRawMapperProvider = addOnsSelectionRawMapperProvider;
  }

  @Override
  public SelectionRawMapper get() {
    // Both providers are queried on every get, meal first and then add-ons, and a new
    // SelectionRawMapper is built each time.
    return newInstance(mealSelectionRawMapperProvider.get(), addOnsSelectionRawMapperProvider.get());
  }

  public static SelectionRawMapper_Factory create(
      Provider<MealSelectionRawMapper> mealSelectionRawMapperProvider,
      Provider<AddOnsSelectionRawMapper> addOnsSelectionRawMapperProvider) {
    return new SelectionRawMapper_Factory(mealSelectionRawMapperProvider, addOnsSelectionRawMapperProvider);
  }

  /**
   * newInstance lets callers pass in mappers they already hold, skipping the providers.
   */
  public static SelectionRawMapper newInstance(MealSelectionRawMapper mealSelectionRawMapper,
      AddOnsSelectionRawMapper addOnsSelectionRawMapper) {
    return new SelectionRawMapper(mealSelectionRawMapper, addOnsSelectionRawMapper);
  }
}
