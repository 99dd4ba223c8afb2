/*
 * Supplies GetCurrentProductTypeUseCase objects by resolving a selected-courses-count use case and
 * a meals-available-to-product-type use case each time get() runs, then handing both to the
 * constructor. Factory is a Provider, so these two providers can be
 * GetSelectedCoursesCountUseCase_Factory and GetMealsAvailableToProductTypeUseCase_Factory from
 * this package. In that case one get() here sets off their get() calls too.
 */
package com.zendemex.domain.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentProductTypeUseCase_Factory implements Factory<GetCurrentProductTypeUseCase> {
  private final Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  public GetCurrentProductTypeUseCase_Factory(
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider) {
    this.getSelectedCoursesCountUseCaseProvider = getSelectedCoursesCountUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
  }

  @Override
  public GetCurrentProductTypeUseCase get() {
    // Two lookups per call and nothing is cached, so two calls give two distinct use-case objects
    // even when the dependencies they hold are shared.
    return newInstance(getSelectedCoursesCountUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get());
  }

  public static GetCurrentProductTypeUseCase_Factory create(
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider) {
    return new GetCurrentProductTypeUseCase_Factory(getSelectedCoursesCountUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider);
  }

  public static GetCurrentProductTypeUseCase newInstance(
      GetSelectedCoursesCountUseCase getSelectedCoursesCountUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase) {
    return new GetCurrentProductTypeUseCase(getSelectedCoursesCountUseCase, getMealsAvailableToProductTypeUseCase);
  }
}
