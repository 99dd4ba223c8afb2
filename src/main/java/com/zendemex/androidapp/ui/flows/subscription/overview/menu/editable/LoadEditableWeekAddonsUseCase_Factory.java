/*
 * Supplies LoadEditableWeekAddonsUseCase to Dagger; the SurchargeMapper provider is held until
 * get(), which resolves it and passes the mapper to the constructor through newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadEditableWeekAddonsUseCase_Factory implements Factory<LoadEditableWeekAddonsUseCase> {
  private final Provider<SurchargeMapper> surchargeMapperProvider;

  public LoadEditableWeekAddonsUseCase_Factory(
      Provider<SurchargeMapper> surchargeMapperProvider) {
    this.surchargeMapperProvider = surchargeMapperProvider;
  }

  @Override
  public LoadEditableWeekAddonsUseCase get() {
    // LoadEditableWeekMealsUseCase_Factory keeps its own SurchargeMapper provider, so whether both
    // use cases share a mapper depends on what each provider returns.
    return newInstance(surchargeMapperProvider.get());
  }

  public static LoadEditableWeekAddonsUseCase_Factory create(
      Provider<SurchargeMapper> surchargeMapperProvider) {
    return new LoadEditableWeekAddonsUseCase_Factory(surchargeMapperProvider);
  }

  public static LoadEditableWeekAddonsUseCase newInstance(SurchargeMapper surchargeMapper) {
    return new LoadEditableWeekAddonsUseCase(surchargeMapper);
  }
}
