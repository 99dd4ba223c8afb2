/*
 * Creates CourseToNewCourseMapper objects for Dagger's Factory contract from a
 * RecipeToNewRecipeMapper and a ChargeSettingToNewChargeMapper, both obtained from stored
 * Providers. get() resolves both Providers on every call and passes them to newInstance(), the
 * single place the constructor is invoked. If that constructor's parameters change, newInstance(),
 * get(), create() and the fields must change together.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseToNewCourseMapper_Factory implements Factory<CourseToNewCourseMapper> {
  private final Provider<RecipeToNewRecipeMapper> recipeToNewRecipeMapperProvider;

  private final Provider<ChargeSettingToNewChargeMapper> chargeSettingToNewChargeMapperProvider;

  public CourseToNewCourseMapper_Factory(
      Provider<RecipeToNewRecipeMapper> recipeToNewRecipeMapperProvider,
      Provider<ChargeSettingToNewChargeMapper> chargeSettingToNewChargeMapperProvider) {
    this.recipeToNewRecipeMapperProvider = recipeToNewRecipeMapperProvider;
    this.chargeSettingToNewChargeMapperProvider = chargeSettingToNewChargeMapperProvider;
  }

  @Override
  public CourseToNewCourseMapper get() {
    // The recipe Provider is resolved first and the charge-setting Provider second, matching the
    // constructor's parameter order.
    return newInstance(
        recipeToNewRecipeMapperProvider.get(), chargeSettingToNewChargeMapperProvider.get());
  }

  public static CourseToNewCourseMapper_Factory create(
      Provider<RecipeToNewRecipeMapper> recipeToNewRecipeMapperProvider,
      Provider<ChargeSettingToNewChargeMapper> chargeSettingToNewChargeMapperProvider) {
    return new CourseToNewCourseMapper_Factory(
        recipeToNewRecipeMapperProvider, chargeSettingToNewChargeMapperProvider);
  }

  public static CourseToNewCourseMapper newInstance(
      RecipeToNewRecipeMapper recipeToNewRecipeMapper,
      ChargeSettingToNewChargeMapper chargeSettingToNewChargeMapper) {
    return new CourseToNewCourseMapper(recipeToNewRecipeMapper, chargeSettingToNewChargeMapper);
  }
}
