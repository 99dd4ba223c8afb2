/*
 * Supplies LoadEditableWeekMealsUseCase to Dagger from a SurchargeMapper and a
 * GetMaxMealSizeUseCase, both held as providers and resolved only when get() runs, then passed in
 * constructor order through newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper;
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadEditableWeekMealsUseCase_Factory implements Factory<LoadEditableWeekMealsUseCase> {
  private final Provider<SurchargeMapper> surchargeMapperProvider;

  private final Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider;

  public LoadEditableWeekMealsUseCase_Factory(Provider<SurchargeMapper> surchargeMapperProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider) {
    this.surchargeMapperProvider = surchargeMapperProvider;
    this.getMaxMealSizeUseCaseProvider = getMaxMealSizeUseCaseProvider;
  }

  @Override
  public LoadEditableWeekMealsUseCase get() {
    // The surcharge mapper is resolved before the max meal size use case, matching the
    // constructor's parameter order; each call yields a new LoadEditableWeekMealsUseCase.
    return newInstance(surchargeMapperProvider.get(), getMaxMealSizeUseCaseProvider.get());
  }

  public static LoadEditableWeekMealsUseCase_Factory create(
      Provider<SurchargeMapper> surchargeMapperProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider) {
    return new LoadEditableWeekMealsUseCase_Factory(surchargeMapperProvider, getMaxMealSizeUseCaseProvider);
  }

  /**
   * Direct construction path that skips the providers, taking both dependencies already resolved.
   */
  public static LoadEditableWeekMealsUseCase newInstance(SurchargeMapper surchargeMapper,
      GetMaxMealSizeUseCase getMaxMealSizeUseCase) {
    return new LoadEditableWeekMealsUseCase(surchargeMapper, getMaxMealSizeUseCase);
  }
}
