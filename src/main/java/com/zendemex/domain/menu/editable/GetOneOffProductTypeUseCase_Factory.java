/*
 * Supplies GetOneOffProductTypeUseCase instances wired from five providers:
 * GetSelectedCoursesCountUseCase, GetMealsAvailableToProductTypeUseCase,
 * IsSeamlessOneOffEnabledUseCase, GetMaxMealSizeUseCase and GetMinMealSizeUseCase. The constructor
 * stores the providers only. Then get resolves each one and passes the results to newInstance in
 * this fixed order. Several of these dependencies have factories in this same package that request
 * overlapping types. GetMaxMealSizeUseCase_Factory, for instance, also takes providers of
 * GetMealsAvailableToProductTypeUseCase and IsSeamlessOneOffEnabledUseCase.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase;
import com.zendemex.domain.menu.GetSelectedCoursesCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOneOffProductTypeUseCase_Factory implements Factory<GetOneOffProductTypeUseCase> {
  /**
   * Holding providers rather than instances defers creating each dependency until get runs, so
   * building this factory does no work on the dependencies below it.
   */
  private final Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  private final Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider;

  private final Provider<GetMinMealSizeUseCase> getMinMealSizeUseCaseProvider;

  public GetOneOffProductTypeUseCase_Factory(
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMinMealSizeUseCase> getMinMealSizeUseCaseProvider) {
    this.getSelectedCoursesCountUseCaseProvider = getSelectedCoursesCountUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
    this.isSeamlessOneOffEnabledUseCaseProvider = isSeamlessOneOffEnabledUseCaseProvider;
    this.getMaxMealSizeUseCaseProvider = getMaxMealSizeUseCaseProvider;
    this.getMinMealSizeUseCaseProvider = getMinMealSizeUseCaseProvider;
  }

  @Override
  public GetOneOffProductTypeUseCase get() {
    // Calls get once on each of the five providers, in field order. If any provider throws, no use
    // case is returned, and the providers before it in the list have already been queried.
    return newInstance(getSelectedCoursesCountUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get(), isSeamlessOneOffEnabledUseCaseProvider.get(), getMaxMealSizeUseCaseProvider.get(), getMinMealSizeUseCaseProvider.get());
  }

  public static GetOneOffProductTypeUseCase_Factory create(
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMinMealSizeUseCase> getMinMealSizeUseCaseProvider) {
    // Static counterpart of the constructor, taking the same five providers in the same order.
    return new GetOneOffProductTypeUseCase_Factory(getSelectedCoursesCountUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider, isSeamlessOneOffEnabledUseCaseProvider, getMaxMealSizeUseCaseProvider, getMinMealSizeUseCaseProvider);
  }

  public static GetOneOffProductTypeUseCase newInstance(
      GetSelectedCoursesCountUseCase getSelectedCoursesCountUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase,
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase,
      GetMaxMealSizeUseCase getMaxMealSizeUseCase, GetMinMealSizeUseCase getMinMealSizeUseCase) {
    // All five parameter types differ, so the compiler rejects any order that does not match the
    // use case constructor.
    return new GetOneOffProductTypeUseCase(getSelectedCoursesCountUseCase, getMealsAvailableToProductTypeUseCase, isSeamlessOneOffEnabledUseCase, getMaxMealSizeUseCase, getMinMealSizeUseCase);
  }
}
