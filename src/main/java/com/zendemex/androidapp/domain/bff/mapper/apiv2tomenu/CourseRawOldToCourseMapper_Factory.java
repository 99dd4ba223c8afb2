/*
 * Builds CourseRawOldToCourseMapper objects from two dependencies, a recipe mapper and a
 * charge-setting mapper, both held as providers and resolved on each get(). The mapper it builds
 * is the only dependency of CoursesRawOldToMealsMapper, which puts it in the middle of the course
 * branch.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CourseRawOldToCourseMapper}
 */
public final class CourseRawOldToCourseMapper_Factory implements Factory<CourseRawOldToCourseMapper> {
  private final Provider<RecipeRawOldToRecipeMenuMapper> recipeRawOldToRecipeMenuMapperProvider;

  /**
   * ChargeSettingToNewChargeMapper takes no constructor arguments, and its factory is a single
   * shared object.
   */
  private final Provider<ChargeSettingToNewChargeMapper> chargeSettingToNewChargeMapperProvider;

  public CourseRawOldToCourseMapper_Factory(
      Provider<RecipeRawOldToRecipeMenuMapper> recipeRawOldToRecipeMenuMapperProvider,
      Provider<ChargeSettingToNewChargeMapper> chargeSettingToNewChargeMapperProvider) {
    this.recipeRawOldToRecipeMenuMapperProvider = recipeRawOldToRecipeMenuMapperProvider;
    this.chargeSettingToNewChargeMapperProvider = chargeSettingToNewChargeMapperProvider;
  }

  @Override
  public CourseRawOldToCourseMapper get() {
    // The recipe provider is queried before the charge-setting provider, matching the constructor
    // order newInstance uses, and every call yields a new course mapper.
    return newInstance(recipeRawOldToRecipeMenuMapperProvider.get(), chargeSettingToNewChargeMapperProvider.get());
  }

  public static CourseRawOldToCourseMapper_Factory create(
      Provider<RecipeRawOldToRecipeMenuMapper> recipeRawOldToRecipeMenuMapperProvider,
      Provider<ChargeSettingToNewChargeMapper> chargeSettingToNewChargeMapperProvider) {
    return new CourseRawOldToCourseMapper_Factory(recipeRawOldToRecipeMenuMapperProvider, chargeSettingToNewChargeMapperProvider);
  }

  /**
   * Takes ready-made mappers instead of providers, recipe mapper first and charge-setting mapper
   * second.
   */
  public static CourseRawOldToCourseMapper newInstance(
      RecipeRawOldToRecipeMenuMapper recipeRawOldToRecipeMenuMapper,
      ChargeSettingToNewChargeMapper chargeSettingToNewChargeMapper) {
    return new CourseRawOldToCourseMapper(recipeRawOldToRecipeMenuMapper, chargeSettingToNewChargeMapper);
  }
}
