/*
 * Builds ProductFamilyStatesMapper objects for Dagger. The factory keeps one Provider per
 * constructor dependency, and each get() asks both Providers for a value and hands the results to
 * newInstance, which calls the constructor. The public constructor and create() are two equal ways
 * to wrap the Providers, while newInstance lets callers that already hold both mappers skip the
 * Providers entirely.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFamilyStatesMapper_Factory implements Factory<ProductFamilyStatesMapper> {
  private final Provider<ProductOptionsMealStatesMapper> mealOptionsMapperProvider;

  private final Provider<ProductOptionsPeopleStatesMapper> peopleOptionsMapperProvider;

  public ProductFamilyStatesMapper_Factory(Provider<ProductOptionsMealStatesMapper> mealOptionsMapperProvider,
      Provider<ProductOptionsPeopleStatesMapper> peopleOptionsMapperProvider) {
    this.mealOptionsMapperProvider = mealOptionsMapperProvider;
    this.peopleOptionsMapperProvider = peopleOptionsMapperProvider;
  }

  @Override
  public ProductFamilyStatesMapper get() {
    // Both Providers are queried on every call, so each get() returns a new
    // ProductFamilyStatesMapper. The meal options mapper always goes in as the first constructor
    // argument and the people options mapper as the second.
    return newInstance(mealOptionsMapperProvider.get(), peopleOptionsMapperProvider.get());
  }

  public static ProductFamilyStatesMapper_Factory create(
      Provider<ProductOptionsMealStatesMapper> mealOptionsMapperProvider,
      Provider<ProductOptionsPeopleStatesMapper> peopleOptionsMapperProvider) {
    return new ProductFamilyStatesMapper_Factory(mealOptionsMapperProvider, peopleOptionsMapperProvider);
  }

  public static ProductFamilyStatesMapper newInstance(
      ProductOptionsMealStatesMapper mealOptionsMapper,
      ProductOptionsPeopleStatesMapper peopleOptionsMapper) {
    return new ProductFamilyStatesMapper(mealOptionsMapper, peopleOptionsMapper);
  }
}
