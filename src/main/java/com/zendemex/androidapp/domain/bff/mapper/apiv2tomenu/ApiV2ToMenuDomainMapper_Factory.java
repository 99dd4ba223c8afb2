/*
 * Builds the top-level ApiV2ToMenuDomainMapper from two branch mappers, one for courses and one
 * for addons. get() resolves the courses provider before the addons provider and passes both to
 * newInstance in that order, which matches the mapper constructor.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ApiV2ToMenuDomainMapper}
 */
public final class ApiV2ToMenuDomainMapper_Factory implements Factory<ApiV2ToMenuDomainMapper> {
  /**
   * Both branch providers are kept unresolved until get(), so constructing this factory triggers
   * none of the nested mapper construction.
   */
  private final Provider<CoursesRawOldToMealsMapper> coursesRawOldToMealsMapperProvider;

  private final Provider<AddonsToExtrasMapper> addonsToExtrasMapperProvider;

  public ApiV2ToMenuDomainMapper_Factory(
      Provider<CoursesRawOldToMealsMapper> coursesRawOldToMealsMapperProvider,
      Provider<AddonsToExtrasMapper> addonsToExtrasMapperProvider) {
    this.coursesRawOldToMealsMapperProvider = coursesRawOldToMealsMapperProvider;
    this.addonsToExtrasMapperProvider = addonsToExtrasMapperProvider;
  }

  @Override
  public ApiV2ToMenuDomainMapper get() {
    // Arguments are evaluated left to right, so if the courses provider fails, the call stops
    // before the addons provider is queried.
    return newInstance(coursesRawOldToMealsMapperProvider.get(), addonsToExtrasMapperProvider.get());
  }

  public static ApiV2ToMenuDomainMapper_Factory create(
      Provider<CoursesRawOldToMealsMapper> coursesRawOldToMealsMapperProvider,
      Provider<AddonsToExtrasMapper> addonsToExtrasMapperProvider) {
    return new ApiV2ToMenuDomainMapper_Factory(coursesRawOldToMealsMapperProvider, addonsToExtrasMapperProvider);
  }

  /**
   * Takes ready-made branch mappers instead of providers, in the same courses-then-addons order.
   */
  public static ApiV2ToMenuDomainMapper newInstance(
      CoursesRawOldToMealsMapper coursesRawOldToMealsMapper,
      AddonsToExtrasMapper addonsToExtrasMapper) {
    return new ApiV2ToMenuDomainMapper(coursesRawOldToMealsMapper, addonsToExtrasMapper);
  }
}
