/*
 * Supplies ApiV2ToNewMenuDomainMapper instances through Dagger's Factory interface. Each get()
 * call resolves a CoursesToMealsMapper and an AddonsToExtrasMapper from two stored Providers.
 * create() only wraps the Providers in a new factory and resolves nothing. newInstance() is the
 * direct constructor path that get() delegates to.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiV2ToNewMenuDomainMapper_Factory
    implements Factory<ApiV2ToNewMenuDomainMapper> {
  private final Provider<CoursesToMealsMapper> coursesToMealsMapperProvider;

  private final Provider<AddonsToExtrasMapper> addonsToExtrasMapperProvider;

  public ApiV2ToNewMenuDomainMapper_Factory(
      Provider<CoursesToMealsMapper> coursesToMealsMapperProvider,
      Provider<AddonsToExtrasMapper> addonsToExtrasMapperProvider) {
    this.coursesToMealsMapperProvider = coursesToMealsMapperProvider;
    this.addonsToExtrasMapperProvider = addonsToExtrasMapperProvider;
  }

  @Override
  public ApiV2ToNewMenuDomainMapper get() {
    // Java evaluates arguments left to right, so the courses Provider is asked before the addons
    // Provider. A fresh menu mapper results on every call.
    return newInstance(
        coursesToMealsMapperProvider.get(), addonsToExtrasMapperProvider.get());
  }

  public static ApiV2ToNewMenuDomainMapper_Factory create(
      Provider<CoursesToMealsMapper> coursesToMealsMapperProvider,
      Provider<AddonsToExtrasMapper> addonsToExtrasMapperProvider) {
    return new ApiV2ToNewMenuDomainMapper_Factory(
        coursesToMealsMapperProvider, addonsToExtrasMapperProvider);
  }

  public static ApiV2ToNewMenuDomainMapper newInstance(
      CoursesToMealsMapper coursesToMealsMapper,
      AddonsToExtrasMapper addonsToExtrasMapper) {
    return new ApiV2ToNewMenuDomainMapper(coursesToMealsMapper, addonsToExtrasMapper);
  }
}
