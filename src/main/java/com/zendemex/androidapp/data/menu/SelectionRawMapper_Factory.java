/*
 * Builds SelectionRawMapper objects from one MealSelectionRawMapper and one
 * AddOnsSelectionRawMapper, pulling each from its own Provider at the moment get is called.
 */
package com.zendemex.androidapp.data.menu;

import javax.inject.Provider;

public final class SelectionRawMapper_Factory implements Provider<SelectionRawMapper> {
  private final Provider<MealSelectionRawMapper> mealSelectionRawMapperProvider;

  private final Provider<AddOnsSelectionRawMapper> addOnsSelectionRawMapperProvider;

  public SelectionRawMapper_Factory(Provider<MealSelectionRawMapper> mealSelectionRawMapperProvider,
      Provider<AddOnsSelectionRawMapper> addOnsSelectionRawMapperProvider) {
    this.mealSelectionRawMapperProvider = mealSelectionRawMapperProvider;
    this.addOnsSelectionRawMapperProvider = addOnsSelectionRawMapperProvider;
  }

  @Override
  public SelectionRawMapper get() {
    // Each get call asks both providers again, meal mapper first, so whether the mappers are
    // shared or new depends on those providers, not on this factory.
    return newInstance(mealSelectionRawMapperProvider.get(), addOnsSelectionRawMapperProvider.get());
  }

  /**
   * Unlike the dependency-free mapper factories, create builds a new factory on each call, because
   * each factory has to hold the providers it was given.
   */
  public static SelectionRawMapper_Factory create(
      Provider<MealSelectionRawMapper> mealSelectionRawMapperProvider,
      Provider<AddOnsSelectionRawMapper> addOnsSelectionRawMapperProvider) {
    return new SelectionRawMapper_Factory(mealSelectionRawMapperProvider, addOnsSelectionRawMapperProvider);
  }

  /**
   * Lets callers that already hold both mappers build a SelectionRawMapper without going through
   * providers.
   */
  public static SelectionRawMapper newInstance(MealSelectionRawMapper mealSelectionRawMapper,
      AddOnsSelectionRawMapper addOnsSelectionRawMapper) {
    return new SelectionRawMapper(mealSelectionRawMapper, addOnsSelectionRawMapper);
  }
}
